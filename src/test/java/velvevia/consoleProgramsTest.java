/*
 * Checks what each of three console programs prints. Two run in this JVM through printedBy, which
 * puts an in-memory stream in place of System.out and restores the old stream in finally, so a
 * main that throws leaves later tests printing normally. groupPermutation runs in a child JVM
 * started with this JVM's java binary and class path. Only its first lines are read, and then the
 * process is killed.
 */
package velvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The three console programs, each started through its own main.
 */
class consoleProgramsTest {

    ///what a main prints to System.out
    private static String printedBy(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void groupPermutationNewFindsTheFourRelabellingsOfZ4() {
        String printed = printedBy(() -> groupPermutationNew.main(new String[0]));

        for (int k = 1; k <= 4; k++) {
            assertTrue(printed.contains("Found Group " + k + ": Z4"), "group " + k);
        }
        // Together with the loop, this pins the number of found groups at exactly four.
        assertFalse(printed.contains("Found Group 5"));
        assertTrue(printed.contains("Group Count = 4 out of 24 possibilities"));
    }

    @Test
    void frobeniusPrintsTheCycleTable() {
        String printed = printedBy(() -> frobenius.main(new String[0]));

        assertTrue(printed.startsWith("Prime\tFixed\tSigmaOrder\t#Cycles\tCycleSize\tCycle"));
        // Each expected row is bounded by newlines, so it must match a whole line and not the
        // start of a longer row.
        assertTrue(printed.contains("\n7\t0\t3\t1\t6\t( 0 )( 1 3 2 6 4 5 )\n"));
        assertTrue(printed.contains("\n5\t0\t4\t2\t2\t( 0 )( 1 4 )( 2 3 )\n"));
    }

    @Test
    void groupPermutationStartsItsSearch() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process search = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "velvevia.groupPermutation")
                .redirectErrorStream(true).start();
        ArrayList<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(search.getInputStream()))) {
            ///the search prints its three opening lines at once, then runs for hours
            for (int i = 0; i < 3; i++) {
                lines.add(reader.readLine());
            }
        } finally {
            // Killed in finally so the child JVM does not outlive the test even when a read
            // throws. The wait is capped at 30 seconds.
            search.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        }

        assertEquals("Determine all of the permutations that are groups for order n", lines.get(0));
        assertEquals("Total = 139314069504000000 possibilities", lines.get(2));
    }
}
