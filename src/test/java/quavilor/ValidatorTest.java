/*
 * Runs Validator.validate end to end on the 2025-12 sample and on edited copies of it. It checks
 * the chosen version, the Info data extracted and how errors are reported, including an exception
 * inside the rules. The helpers variant and hasError are shared with PeriodsTest and RulesTest.
 */
package quavilor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dec.ValidatorRoot.Result;

/** The validation job through the plug-in and the host entry, as the start joins them. */
class ValidatorTest {
    static final String VALID_2025_12 = "src/test/resources/d710/2025-12.xml";

    @TempDir
    Path dir;

    /** The file at path with each text of the pairs (from, to) replaced, written under dir. */
    static String variant(Path dir, String path, String... pairs) throws IOException {
        // The sample is read whole, so every edit works on the complete XML text, across line
        // breaks.
        String xml = Files.readString(Paths.get(path));
        for (int i = 0; i < pairs.length; i += 2) {
            // Each from-text must occur in the file, otherwise the assertion fails; a changed
            // sample therefore cannot let a test pass with no edit made. String.replace changes
            // every occurrence.
            assertTrue(xml.contains(pairs[i]), pairs[i]);
            xml = xml.replace(pairs[i], pairs[i + 1]);
        }
        // createTempFile gives each variant a unique name, so several copies can exist in the same
        // directory at once.
        return Files.writeString(Files.createTempFile(dir, "d710", ".xml"), xml).toString();
    }

    static boolean hasError(Result r, String code) {
        // Matching on "] " plus the code plus ":" keeps R15 from matching a message such as
        // "R15.2:".
        return r.errors.stream().anyMatch(e -> e.contains("] " + code + ":"));
    }

    @Test
    void validDeclarationGivesNoErrorAndItsData() {
        Result r = new Validator().validate(VALID_2025_12);
        assertEquals("J20.0.5", r.version);
        assertEquals("[]", r.errors.toString());
        assertEquals("12", r.info._luna);
        assertEquals("2025", r.info._an);
        assertEquals("12345674", r.info._cif);
        assertEquals("Exemplu SRL", r.info._denumire);
        assertEquals("3000", r.info._sumaControl);
        // Codes come back in sorted order, and the suma_plata_I values line up with them by index:
        // 500 for 162, 1000 for 703.
        String[] codes = (String[]) r.info.getValue("cod_oblig");
        assertEquals(2, codes.length);
        assertTrue(codes[0].startsWith("162 - Impozit pe veniturile din instrainarea"), codes[0]);
        assertTrue(codes[1].startsWith("703 - Contributie de solidaritate"), codes[1]);
        assertArrayEquals(new String[] {"500", "1000"}, (String[]) r.info.getValue("suma_plata_I"));
    }

    @Test
    void wrongCheckDigitGivesR16() throws IOException {
        Result r = new Validator().validate(variant(dir, VALID_2025_12, "000038\"", "000039\""));
        assertEquals(1, r.errors.size(), r.errors.toString());
        assertTrue(hasError(r, "R16"), r.errors.toString());
    }

    @Test
    void missingMandatoryAttributeIsReportedWithItsObligation() throws IOException {
        // The scadenta attribute of the 703 obligation is removed, and the message must name that
        // obligation by its code.
        Result r = new Validator().validate(variant(dir, VALID_2025_12, "scadenta=\"25.01.2026\"\n      nr_evid=\"10703", "nr_evid=\"10703"));
        assertEquals(1, r.errors.size(), r.errors.toString());
        assertTrue(r.errors.get(0).contains("cod_oblig=703") && r.errors.get(0).contains("scadenta lipseste"), r.errors.toString());
    }

    @Test
    void declarationWithoutObligationGivesStructureError() throws IOException {
        // With (?s) and a greedy .*, the pattern runs from the first <obligatie to the last />, so
        // every obligation is removed at once.
        String xml = Files.readString(Paths.get(VALID_2025_12)).replaceAll("(?s)<obligatie.*/>", "");
        Path file = Files.writeString(dir.resolve("fara.xml"), xml);
        Result r = new Validator().validate(file.toString());
        assertTrue(r.errors.stream().anyMatch(e -> e.contains("structura: elementul obligatie trebuie sa apara")), r.errors.toString());
    }

    @Test
    void periodBeforeFirstRowGivesOneClearError() throws IOException {
        // Year 2010 falls before the first table row, 2011-01, so one error names that row instead
        // of choosing a version.
        Result r = new Validator().validate(variant(dir, VALID_2025_12, "an=\"2025\"", "an=\"2010\""));
        assertEquals(1, r.errors.size(), r.errors.toString());
        assertTrue(r.errors.get(0).contains("anterioara primului rand al tabelei (2011-01 J1.2.1"), r.errors.get(0));
    }

    @Test
    void exceptionInTheRulesIsOneErrorOfThatDocumentOnly() throws IOException {
        Validator validator = new Validator();
        // Letters in nr_evid raise NumberFormatException inside the rules, which is reported as
        // one error; the same Validator then validates the clean file with no errors.
        Result broken = validator.validate(variant(dir, VALID_2025_12, "10703011225", "10ABC011225"));
        assertTrue(broken.errors.stream().anyMatch(e -> e.contains("validarea s-a oprit: java.lang.NumberFormatException")),
                broken.errors.toString());
        assertEquals("[]", validator.validate(VALID_2025_12).errors.toString());
    }
}
