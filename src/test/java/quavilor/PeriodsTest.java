/*
 * Runs one valid sample file per reporting period through a fresh Validator, checks which version
 * it selects, and then validates a copy with one rule broken. The nested classes group the files
 * by the validator version whose rules apply. The two last tests cover a period that has no code
 * at all and the reuse of one Validator across several files.
 */
package quavilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quavilor.ValidatorTest.hasError;
import static quavilor.ValidatorTest.variant;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dec.ValidatorRoot.Result;

/** Each period whose rules the code holds validates with its own version. */
class PeriodsTest {
    /**
     * RulesTest and DatabaseTest use this folder too.
     */
    static final String DATA = "src/test/resources/d710/";

    /**
     * The directory is static because check is static; JUnit creates one directory for the whole
     * class and deletes it afterwards.
     */
    @TempDir
    static Path dir;

    /** The file gives the version and no error; with the mistake it gives the rule's code. */
    static void check(String file, String version, String code, String... mistake) throws IOException {
        // The clean file must pass first, and the broken copy must keep the same version, so the
        // expected error comes from that version's own rules.
        Result valid = new Validator().validate(DATA + file);
        assertEquals(version, valid.version);
        assertEquals("[]", valid.errors.toString(), file);
        Result wrong = new Validator().validate(variant(dir, DATA + file, mistake));
        assertEquals(version, wrong.version);
        assertTrue(hasError(wrong, code), wrong.errors.toString());
    }

    /**
     * Raising the control total by one unit breaks R11b without touching any obligation.
     */
    static final String TOTAL_3000 = "totalPlata_A=\"3000\"", TOTAL_3001 = "totalPlata_A=\"3001\"";

    @Nested
    class V5 {
        @Test
        void dueDateOneMonthOffGivesR15() throws IOException {
            // The due date and the nr_evid that follows it are replaced in a single edit, moving
            // the date one month later.
            check("2021-06.xml", "J9.0.0", "R15", "25.07.2021\"\n      nr_evid=\"10607010621250721000041",
                    "25.08.2021\"\n      nr_evid=\"10607010621250821000042");
        }
    }

    @Nested
    class V6 {
        @Test
        void bothParameterSetsAndTheControlTotalR11b() throws IOException {
            check("2022-06.xml", "J11.0.0", "R11b", TOTAL_3000, TOTAL_3001);
            check("2023-12.xml", "J15.0.0", "R11b", TOTAL_3000, TOTAL_3001);
        }
    }

    @Nested
    class V8 {
        @Test
        void set29DoesNotHoldCode628() throws IOException {
            // In the 2024-03 file, the 641 obligation and its nr_evid are swapped for 628; that
            // period's parameter set lacks 628, so the attribute check fails.
            check("2024-03.xml", "J16.0.0", "atribut", "\"641\" cod_bugetar=\"20470101\"", "\"628\" cod_bugetar=\"5503\"",
                    "10641010324250424000039", "10628010324250424000044");
        }

        @Test
        void set31HoldsCode628AndChecksTheControlTotalR11b() throws IOException {
            check("2024-09.xml", "J17.0.1", "R11b", TOTAL_3000, TOTAL_3001);
        }
    }

    @Nested
    class V10 {
        @Test
        void set32DueDateOneMonthOffGivesR15() throws IOException {
            check("2025-03.xml", "J19.0.2", "R15", "25.04.2025\"\n      nr_evid=\"10607010325250425000043",
                    "25.05.2025\"\n      nr_evid=\"10607010325250525000044");
        }

        @Test
        void set33HoldsCode703AndChecksTheControlTotalR11b() throws IOException {
            check("2025-12.xml", "J20.0.5", "R11b", TOTAL_3000, TOTAL_3001);
        }
    }

    @Test
    void versionsThatTheCodeDoesNotHoldGiveOneClearError() throws IOException {
        // Year 2020 maps to a table row whose classes are absent, and the single error message
        // names both of them.
        Result r = new Validator().validate(variant(dir, DATA + "2025-12.xml", "an=\"2025\"", "an=\"2020\""));
        assertEquals("[[1] versiune: randul \"2020-12 J7.0.0 4 17 2021-01-21\" nu poate fi folosit, lipseste din validator: "
                + "quavilor.v4.ValidatorImpl, quavilor.parameters.Parameters_v17]", r.errors.toString());
    }

    @Test
    void filesInOneRunEachGetTheirOwnResult() throws IOException {
        // One Validator is reused so that leaks between files would show: the error count, the
        // version and the obligation list must each belong to the file just validated, and 2025-12
        // must give 2 codes on both runs, not 4.
        Validator validator = new Validator();
        assertEquals("[]", validator.validate(DATA + "2021-06.xml").errors.toString());
        Result wrong = validator.validate(variant(dir, DATA + "2025-12.xml", "000038\"", "000039\""));
        assertEquals(1, wrong.errors.size(), wrong.errors.toString());
        Result other = validator.validate(DATA + "2025-03.xml");
        assertEquals("J19.0.2", other.version);
        assertEquals("[]", other.errors.toString());
        assertTrue(((String[]) other.info.getValue("cod_oblig"))[1].startsWith("641 - "));
        for (int i = 0; i < 2; i++) {
            Result same = validator.validate(DATA + "2025-12.xml");
            assertEquals("[]", same.errors.toString());
            assertEquals(2, ((String[]) same.info.getValue("cod_oblig")).length);
        }
    }
}
