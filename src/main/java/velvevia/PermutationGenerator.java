package velvevia;

/**
 * Hands out each permutation of 0..n-1 once, in ascending lexicographic order, the first being
 * 0,1,...,n-1. groupPermutation rests on that order: the permutations come grouped by their
 * first value.
 */
public class PermutationGenerator {

    ///the permutation the next getNext call returns, null once all have been handed out
    private int[] next;

    ///number of values permutated
    private int size;

    //////////////////////////////////////////////////////////////////////////////
    //constructor sets up the permutations of 0..n-1, starting with 0,1,...,n-1
    //////////////////////////////////////////////////////////////////////////////
    public PermutationGenerator(int n) {

        size = n;
        reset();
    }

    //////////////////////////////////////////////////////////////////////////////
    //start the sequence again from 0,1,...,n-1
    //////////////////////////////////////////////////////////////////////////////
    public void reset() {

        next = new int[size];

        for (int i = 0; i < size; i++) {
            next[i] = i;
        }
    }

    ///true while there are permutations left to hand out
    public boolean hasMore() {
        return next != null;
    }

    //////////////////////////////////////////////////////////////////////////////
    //return the next permutation and step on to the one after it in lexicographic order
    //////////////////////////////////////////////////////////////////////////////
    public int[] getNext() {

        int[] current = next.clone();

        //find the last position whose value is below the value after it
        int i = size - 2;
        while (i >= 0 && next[i] > next[i + 1]) {
            i--;
        }

        ///none: the values are in descending order, which is the last permutation
        if (i < 0) {
            next = null;
            return current;
        }

        //swap it with the smallest larger value to its right, then put the tail in ascending order
        int j = size - 1;
        while (next[j] < next[i]) {
            j--;
        }
        swap(i, j);

        for (int low = i + 1, high = size - 1; low < high; low++, high--) {
            swap(low, high);
        }

        return current;
    }

    private void swap(int a, int b) {
        int temp = next[a];
        next[a] = next[b];
        next[b] = temp;
    }
}
