/*
 * Drains a generator for n = 4, comparing each permutation with the one before it, then checks the
 * count and both ends of the sequence, and finally checks that reset makes the sequence start
 * again from 0,1,2,3.
 */
package velvevia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The order rule that groupPermutation rests on: every permutation once, in ascending
 * lexicographic order, and reset starts again.
 */
class PermutationGeneratorTest {

    @Test
    void handsOutEachPermutationOnceInAscendingOrderAndResets() {
        PermutationGenerator generator = new PermutationGenerator(4);
        ArrayList<int[]> seen = new ArrayList<>();

        while (generator.hasMore()) {
            int[] next = generator.getNext();
            if (!seen.isEmpty()) {
                // Arrays.compare orders int arrays lexicographically, so a negative result for
                // each consecutive pair proves strict ascent, which also rules out any repeat.
                assertTrue(Arrays.compare(seen.get(seen.size() - 1), next) < 0, Arrays.toString(next));
            }
            seen.add(next);
        }

        // 4! = 24, so with no repeats the count equals the number of orderings of 0..3.
        assertEquals(24, seen.size());
        assertArrayEquals(new int[] {0, 1, 2, 3}, seen.get(0));
        assertArrayEquals(new int[] {3, 2, 1, 0}, seen.get(23));
        assertFalse(generator.hasMore());

        generator.reset();
        assertTrue(generator.hasMore());
        assertArrayEquals(new int[] {0, 1, 2, 3}, generator.getNext());
    }
}
