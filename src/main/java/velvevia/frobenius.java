/*
 * Tries, for each prime a from 3 to 199, the permutations x to m*x + (1-m)*n mod a that
 * calculateTau builds for every m in 2..a-1 and every fixed point n, and prints a row for each
 * cycle size not yet seen for that prime. calculateTau steps through the sigma^m table from
 * calculateSigma. cycle splits tau into cycles and leaves its counts in the two fields, which are
 * read straight after each call.
 */
package velvevia;

import java.io.IOException;
import java.util.ArrayList;

// Program to generate Frobenius matrices
// sigma = permutation that shifts each entry up "m" slots
// tau = permutation that generates Frobenius matrix
public class frobenius {
    /**
     * Set by cycle: countNewCycles counts cycles begun after the first, and sizeOfCycle holds the
     * shared length of cycles longer than one, or -1 while unknown.
     */
    int countNewCycles,
        sizeOfCycle;

    public frobenius() throws IOException
    { long startTime = System.currentTimeMillis();

        System.out.println("Prime\tFixed\tSigmaOrder\t#Cycles\tCycleSize\tCycle");
        // findNextPrime steps 3, 5, 7, and so on, and the loop stops after 199.
        for (int a = 3; a < 200; a = findNextPrime(a)) 
        { 
        // Sizes already printed for this prime, as strings; reset per prime, so the first (m, n)
        // giving a size is the one reported.
        ArrayList<String> cycle_list = new ArrayList<String>();

        for (int m = 2; m < a; m++)
        { for (int n = 0; n < a; n++)
            { 
            int[] tau = calculateTau(a,m,n);
            
            // generate set of cycles for each tau
            String next_cycle = cycle(tau, a);
            if ((cycle_list.indexOf(Integer.toString(sizeOfCycle))) < 0)
                {
                System.out.print(a + "\t" + n + "\t" + m);
                System.out.print("\t" + Integer.toString(countNewCycles));
                System.out.print("\t" + Integer.toString(sizeOfCycle));
                System.out.print("\t" + next_cycle);
                System.out.println();
                cycle_list.add(Integer.toString(sizeOfCycle));
            }
            }
        }
        }
        long endTime = System.currentTimeMillis();
        long difference = endTime - startTime;
        System.out.println("Elapsed milliseconds: " + difference);
    }


// this method calculates the cycles of the given tau permutation
    private String cycle(int[] tau, int c)
        { String pattern = new String("(");
        boolean[] used = new boolean[c];

        int next_in_cycle,
            count_in_cycle;

        for (int i = 0; i < c; i++)
            { used[i] = false;
            }
        next_in_cycle = 0;
        countNewCycles = 0;
        count_in_cycle = 0;
        sizeOfCycle = -1;


        // Example, c = 5, tau = [4,1,3,0,2]: the walk records 4 2 3 0, meets 4 again, sets
        // sizeOfCycle to 4, restarts at 1 with countNewCycles 1, and returns "( 4 2 3 0 )( 1 )".
        for (int i = 0; i < c; i++)
        	{ next_in_cycle = tau[next_in_cycle];
                  // Revisiting a used element closes the cycle; only cycles longer than one are
                  // size-checked, so fixed points never set sizeOfCycle.
                  if (used[next_in_cycle])
                     { if (count_in_cycle > 1)                          // it's a real cycle of size > 1
                            { if (sizeOfCycle == -1) { sizeOfCycle = count_in_cycle; }
                                    else
                                    { if (sizeOfCycle != count_in_cycle)
                                    { System.out.println("Error:  sizeOfCycle = " + sizeOfCycle + "\tcountInCycle = " + count_in_cycle);
                                    }
                                    }
                               }
                        pattern = pattern + " )(";
                        count_in_cycle = 0;
                        next_in_cycle = findLowestUnused(used, c);
                        // All elements used, so the string ends in an empty pair.
                        if (next_in_cycle == c) { break; }
                        countNewCycles++;
                      }
                  pattern = pattern + " " + Integer.toString(next_in_cycle);
                  used[next_in_cycle] = true;
                  count_in_cycle++;
        	}
        pattern = pattern + " )";
        // No cycle closed within c steps, so the open run's length is the size.
        if (sizeOfCycle == -1) { sizeOfCycle = count_in_cycle; }
        return pattern;
        } // end of cycle method

    private int findLowestUnused(boolean[] used, int c)
        { for (int i = 0; i < c; i++)
            { if (used[i] == false) { return i; }
            }
        return c;
        }

    private int findNextPrime(int i)
        {
        if (i < 3) { return 3; }
            do
                { i++; }
            while (!isPrime(i));
        return i;
        }

    private boolean isPrime(int i)
        {
        double j = Math.sqrt(i);
        // Trial division up to the square root; findNextPrime only passes values of 4 or more.
        for (int k = 2; k <= j; k++)
            {
            if ((i % k) == 0)
                { return false; }
            }
        return true;
        }

//////////////////////////////////////////////////////////////////////////////////////////////
// This method generates sigma^m for a p-cycle of order "a": entry i holds i*m reduced mod a.
// For an illegal m the returned array is left all zeros.
    private int[] calculateSigma(int a, int m)
    {
        int[] sigma = new int[a];

        if ((m <= 1) || (m >= a))
            { System.out.println("Illegal value for order.\nCalculating sigma^" + m + " for p-cycle of order " + a); }
        else
        {
// Create a p-cycle:
            int j = 0;
             sigma[j] = j;
            // Example, a = 5, m = 2: j runs 2, 4, 6 reduced to 1, 3, giving [0,2,4,1,3].
            for (int i = 1; i < a; i++)
            { j += m;
                if (j > a)
                { j = j % a; }

                sigma[i] = j;
            }
        }

            return sigma;
    } // end of calculateSigma

    private int[] calculateTau(int a, int m, int fixed)
    {
        int[] sigma_m = calculateSigma(a, m);

        int[] tau = new int[a];
        for (int i = 0; i < a; i++) { tau[i] = -1; }

        // tau[fixed] = fixed; each next index, wrapping after a-1, takes the value after the
        // previous index's value in sigma^m, that is, that value plus m mod a.
        int prev = fixed;
        int k = fixed,
            next = fixed;
             tau[next] = fixed;

            for (int j = 0; j < a-1; j++)
            {
                if (tau[next] == -1)
                { for (next = 0; tau[next] == -1; next++) { ; } }
                prev = next;
                if ((next + 1) >= a) { k = 0; } else { k = next+1; }
                next = k;
                int count = 0;
                // For prime a sigma^m holds every residue, so this search ends.
                for (count = 0; sigma_m[count] != tau[prev]; count++) { ; }
                if ((count + 1) >= a) { k = 0; } else { k = count+1; }
                // Example, a = 5, m = 2, fixed = 1: tau becomes [4,1,3,0,2].
                tau[next] = sigma_m[k];
            }

        return tau;
    } // end of calculateTau


    public static void main(String[] args) {
        try {
                new frobenius();

            }

            catch(Exception ex)
                {
                // Any exception from the run ends here with this message.
                System.out.println("Invalid input\n");
                }
        }

} // End of class frobenius
