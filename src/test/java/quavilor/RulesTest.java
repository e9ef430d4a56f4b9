/*
 * Each test edits one sample file through variant and compares the full error list as text, so the
 * wording, order and number of messages are all checked. The nested classes name the validator
 * version whose rules the edited file reaches. Most edits either append attributes after HEADER or
 * replace one obligation line, with its scadenta and nr_evid, by another. Expected results cover
 * both clean validations ("[]") and single or paired rule messages, including dates whose day is
 * reduced to the length of a shorter month.
 */
package quavilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quavilor.PeriodsTest.DATA;
import static quavilor.ValidatorTest.variant;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Rules of v5, v6, v8 and v10 that gave a wrong result or stopped on ordinary input. */
class RulesTest {
    /**
     * This directory is shared by every test in the class, and each variant gets its own unique
     * file name in it.
     */
    @TempDir
    static Path dir;

    /**
     * Each call uses a fresh Validator and returns errors.toString(), which is "[]" for a clean
     * file.
     */
    static String errors(String file, String... pairs) throws IOException {
        return new Validator().validate(variant(dir, DATA + file, pairs)).errors.toString();
    }

    /** An attribute of every file's header, to which others are added. */
    static final String HEADER = "d_anulare=\"0\"";

    /** The 641 obligation of the 2025-03 file, to be replaced by another. */
    static final String OBLIGATION_641 = "\"641\" cod_bugetar=\"20470101\" scadenta=\"25.04.2025\"\n      nr_evid=\"10641010325250425000041\"";

    @Nested
    class V5 {
        @Test
        void malformedDataIIsAnAttributeErrorOnly() throws IOException {
            // A date in ISO form yields only the attribute error, with no second message from a
            // rule that uses Data_I and no exception.
            assertEquals("[[1] atribut: atributul Data_I (2021-06-30) nu este o data valida (zz.ll.aaaa)]",
                    errors("2021-06.xml", HEADER, HEADER + " Data_I=\"2021-06-30\""));
        }
    }

    @Nested
    class V6 {
        @Test
        void bonusErrorShowsTheBonusAmount() throws IOException {
            assertEquals("[[1] Rbonif: suma_bonif_I(50), suma_bonif_C () nu pot fi > 0]",
                    errors("2022-06.xml", "suma_dat_I=\"500\"", "suma_dat_I=\"500\" suma_bonif_I=\"50\""));
        }
    }

    @Nested
    class V8 {
        @Test
        void type1DueDateIsChecked() throws IOException {
            // The 628 obligation is replaced by 620, due 26.10.2024; R15 reports that the expected
            // due date is 25.10.2024.
            assertEquals("[[1] R15: scadenta (26.10.2024) ar fi trebuit sa fie 25.10.2024]", errors("2024-09.xml",
                    "\"628\" cod_bugetar=\"5503\" scadenta=\"25.10.2024\"\n      nr_evid=\"10628010924251024000047\"",
                    "\"620\" cod_bugetar=\"20030118\" scadenta=\"26.10.2024\"\n      nr_evid=\"10620010924261024000040\""));
        }

        @Test
        void malformedDataIIsAnAttributeErrorOnly() throws IOException {
            // A single-digit month fails the zz.ll.aaaa pattern, even though the date itself
            // exists.
            assertEquals("[[1] atribut: atributul Data_I (31.3.2024) nu este o data valida (zz.ll.aaaa)]",
                    errors("2024-03.xml", HEADER, HEADER + " Data_I=\"31.3.2024\""));
        }

        @Test
        void code132SecondDateIsClampedToFebruary() throws IOException {
            // The period moves to 08.2024 with Data_I 31.08.2024, and the other due dates are
            // moved with it. The 132 due date 28.02.2026 is accepted because day 31 does not exist
            // in February 2026, which has 28 days.
            assertEquals("[]", errors("2024-09.xml", "luna=\"9\"", "luna=\"8\"", HEADER, HEADER + " Data_I=\"31.08.2024\"",
                    "\"607\" cod_bugetar=\"20470101\" scadenta=\"25.10.2024\"\n      nr_evid=\"10607010924251024000044\"",
                    "\"132\" cod_bugetar=\"20A021000\" scadenta=\"28.02.2026\"\n      nr_evid=\"10132010824280226000042\"",
                    "scadenta=\"25.10.2024\"\n      nr_evid=\"10628010924251024000047\"",
                    "scadenta=\"25.09.2024\"\n      nr_evid=\"10628010824250924000054\""));
        }
    }

    @Nested
    class V10 {

        /** The 162 obligation of the 2025-12 file, to be replaced by another. */
        static final String OBLIGATION_162 = "\"162\" cod_bugetar=\"20A121800\" scadenta=\"25.01.2026\"\n      nr_evid=\"10162011225250126000037\"";

        @Test
        void code247TakesItsOwnBudgetAccount() throws IOException {
            // Code 247 with the 20A140310 budget account replaces the 162 obligation, and the file
            // stays clean.
            assertEquals("[]", errors("2025-12.xml", OBLIGATION_162,
                    "\"247\" cod_bugetar=\"20A140310\" scadenta=\"25.01.2026\"\n      nr_evid=\"10247011225250126000041\""));
        }

        @Test
        void dataICOfAnotherYearGivesRdataIC() throws IOException {
            // A 701 obligation replaces 162 because Data_IC requires a 701 code, so the only error
            // left is the year: 2024 against 2025.
            assertEquals("[[1] Rdata_IC: an ( 2024 ) din data_IC diferit de an raportare ( 2025 )]", errors("2025-12.xml",
                    HEADER, HEADER + " Data_IC=\"15.03.2024\" d_nInf=\"1\"",
                    OBLIGATION_162, "\"701\" cod_bugetar=\"20A070400\" scadenta=\"25.03.2025\"\n      nr_evid=\"10701011225250325000037\""));
        }

        @Test
        void malformedDatesAreReportedNotThrown() throws IOException {
            String code701 = "\"701\" cod_bugetar=\"20A070400\" scadenta=\"25.01.2026\"\n      nr_evid=\"10701011225250126000036\"";
            // 31.02.2025 has the right pattern but no such day, and it is still reported as an
            // attribute error rather than thrown.
            assertEquals("[[1] atribut: atributul Data_IC (31.02.2025) nu este o data valida (zz.ll.aaaa)]", errors("2025-12.xml",
                    HEADER, HEADER + " Data_IC=\"31.02.2025\" d_nInf=\"1\"", OBLIGATION_162, code701));
            assertEquals("[[1] atribut: atributul Data_IC (2025-03-15) nu este o data valida (zz.ll.aaaa)]", errors("2025-12.xml",
                    HEADER, HEADER + " Data_IC=\"2025-03-15\" d_nInf=\"1\"", OBLIGATION_162, code701));
            // An ISO Data_I is rejected and then treated as absent, so code 132 also triggers
            // R_cod131_132.
            assertEquals("[[1] atribut: atributul Data_I (2025-12-31) nu este o data valida (zz.ll.aaaa), [1] R_cod131_132: data_I "
                    + "Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)]", errors("2025-12.xml",
                    HEADER, HEADER + " Data_I=\"2025-12-31\"", OBLIGATION_162,
                    "\"132\" cod_bugetar=\"20A021000\" scadenta=\"31.03.2027\"\n      nr_evid=\"10132011225310327000034\""));
        }

        @Test
        void code132SecondDateIsClampedToItsOwnMonth() throws IOException {
            // With Data_I 31.03.2025, the 132 due date is 30.09.2026: day 31 is reduced to 30, the
            // length of September.
            assertEquals("[]", errors("2025-03.xml", HEADER, HEADER + " Data_I=\"31.03.2025\"",
                    "\"607\" cod_bugetar=\"20470101\" scadenta=\"25.04.2025\"\n      nr_evid=\"10607010325250425000043\"",
                    "\"132\" cod_bugetar=\"20A021000\" scadenta=\"30.09.2026\"\n      nr_evid=\"10132010325300926000038\""));
        }

        @Test
        void twoTicksTogetherGiveRbife() throws IOException {
            // Besides the forbidden pair of ticks, RdataIC fires because the 2025-12 file holds
            // only codes 162 and 703, with no 701.
            assertEquals("[[1] Rbife: aceasta combinatie de bife nu este permisa, [1] RdataIC: dataIC, bifa nou infiintat si "
                    + "bifa bonificatie sunt permise doar daca exista un cod impozit 701]",
                    errors("2025-12.xml", HEADER, HEADER + " d_nInf=\"1\" d_bonif=\"1\""));
        }

        @Test
        void unknownHeaderAttributeIsNotAllowed() throws IOException {
            // Any header attribute outside the allowed set is reported by name, together with its
            // element.
            assertEquals("[[1] atribut: atributul culoare nu este permis in elementul declaratie710]",
                    errors("2025-12.xml", HEADER, HEADER + " culoare=\"verde\""));
        }

        @Test
        void dRecNIsAcceptedFromPeriod12Of2025() throws IOException {
            assertEquals("[]", errors("2025-12.xml", HEADER, HEADER + " d_recN=\"1\""));
            // The 2025-03 file moved to period 11.2025 falls before 12.2025, giving Rd_d_recN; its
            // month-3 due dates also give R15, so only the start of the list is compared.
            assertTrue(errors("2025-03.xml", "luna=\"3\"", "luna=\"11\"", HEADER, HEADER + " d_recN=\"1\"")
                    .startsWith("[[1] Rd_d_recN: d_recN diferit de null incepand cu perioada de raportare 12.2025, [1] R15"));
        }

        @Test
        void code131WithoutDataIIsOneError() throws IOException {
            // Code 131 replaces 641 with no Data_I, and that yields exactly one message.
            assertEquals("[[1] R_cod131_132: data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)]",
                    errors("2025-03.xml", OBLIGATION_641,
                            "\"131\" cod_bugetar=\"20A020900\" scadenta=\"25.04.2025\"\n      nr_evid=\"10131010325250425000035\""));
        }

        @Test
        void code701NewlyFoundedIsDueInTheNextYear() throws IOException {
            // For a newly founded payer with Data_IC 15.03.2025, the 701 due date 25.03.2026 in
            // the following year is accepted.
            assertEquals("[]", errors("2025-03.xml", "d_anulare=\"0\"", "d_anulare=\"0\" Data_IC=\"15.03.2025\" d_nInf=\"1\"",
                    OBLIGATION_641, "\"701\" cod_bugetar=\"20A070400\" scadenta=\"25.03.2026\"\n      nr_evid=\"10701010325250326000038\""));
        }

        @Test
        void code718DueDateErrorNamesTheCode() throws IOException {
            // For 718, the expected due date is 31.03.2025, the last day of the reporting month,
            // and the message names the code.
            assertEquals("[[1] R15.2: scadenta (25.04.2025) ar fi trebuit sa fie 31.03.2025 pt. cod obligatie=718]",
                    errors("2025-03.xml", OBLIGATION_641,
                            "\"718\" cod_bugetar=\"20A332600\" scadenta=\"25.04.2025\"\n      nr_evid=\"10718010325250425000046\""));
        }

        @Test
        void code701BonusErrorShowsTheRoundedValueChecked() throws IOException {
            // The C amount due is 105, so 0.1 × 105 = 10.5 is rounded and shown as 11; the
            // declared bonus of 10 differs from it, and the message shows both values.
            assertEquals("[[1] R17-20.7: bonificatie(10) = 0.1*suma datorata (11) ]", errors("2025-03.xml",
                    "d_anulare=\"0\"", "d_anulare=\"0\" d_bonif=\"1\"", "totalPlata_A=\"3000\"", "totalPlata_A=\"3210\"",
                    OBLIGATION_641 + " suma_dat_I=\"500\" suma_plata_I=\"500\"",
                    "\"701\" cod_bugetar=\"20A070400\" scadenta=\"25.05.2025\"\n      nr_evid=\"10701010325250525000039\""
                            + " suma_dat_I=\"500\" suma_plata_I=\"500\" suma_dat_C=\"105\" suma_ded_C=\"10\" suma_plata_C=\"95\""));
        }
    }
}
