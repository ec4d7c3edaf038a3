package velvevia;

/**
 * This class will construct and verify whether a given permutation of the input
 * group table is a valid group table.  The process is very slow.  This process is
 * using the table matrix permutation to ensure all possible matching group tables are validated.
 *
 * The construction uses a PermutationGenerator.
 * BRUTE FORCE - The efficiency of this algorhtm is horrible!
 */
public class groupPermutationNew {

    //Initial Group to verify productivity of permutation search
    private groupMatrix myGroup;

    /**
     * This is the fixed reference table that each permutation relabels.
     */
    private groupMatrix testGroup;     //test group used to apply permutation row matching
    
    /// Used to identify properties about the table
    int groupCount = 0;

    ///Group identifyer
    private groupIdentify groupNamer;

    //////////////////////////////////////////////////////////////////////////////
    //Default constructor
    //////////////////////////////////////////////////////////////////////////////
    public groupPermutationNew() {

        
        System.out.println("Determine all of the permutations that are groups for order n");  
        System.out.println("There are a total of n!^n permutations"); 
    
        //constructor will create matrix based on order
        int n = 4;
        
        myGroup = new groupMatrix(n);
        testGroup = new groupMatrix(n);
        
        //test group is the cyclic group of order n (addition modulo n)
        for(int rowTest = 0; rowTest < n; rowTest++){
            
             for(int colTest = 0; colTest < n; colTest++){
                 // Example for n = 4: row 3 reads 3 0 1 2.
                 testGroup.setEntry(rowTest, colTest, (rowTest + colTest) % n );
             }
        }
        
        groupNamer = new groupIdentify( );
        groupCount = 0;
        
        ///Create a permutation to iterate through the permutations
        ///of the values 0 - n-1
        
        PermutationGenerator myPermGen = new PermutationGenerator(n);    ///A single permutation

        //this is the total number of permutations
        long total = factorial(n);  
        
        // One table is tested per permutation of n labels, e.g. 24 for n = 4.
        System.out.println("Total = " + total + " possibilities");
        
        ///Iterate through each permutation of this group table
        determinePermutationAndSolve( myPermGen);
        
      ///all matrix permutation possibilities exhausted
        
        System.out.println("Group Count = " + groupCount + " out of " + total + " possibilities");
        
    }

    ///////////////////////////////////////////////////////////////////
    ///Named a private to indicate this may not be explicitly called, only to be 
    //called by this constructor
    private void determinePermutationAndSolve(PermutationGenerator myPermGen) {  
        
        ///iterate through the permutations to create the row matrix permutation
        ///to compare with the passed test group by exchanging the row values
        while( myPermGen.hasMore() ) {

            // Each permutation p gives the table T'[r][c] = T[p[r]][p[c]]. Rows and columns are
            // reordered together, but the entry values are not relabelled. Example: p = (1,0,2,3)
            // gives T'[0][0] = T[1][1] = 2.
            int[] indices = myPermGen.getNext();    //group row permutation is represented by an array of ints
                        
           for (int rowTest = 0; rowTest < myGroup.getOrder(); rowTest++){ 

                ///for the current set of the row permutation do the test
                for (int colTest = 0; colTest < myGroup.getOrder(); colTest++){

                    // Every cell is overwritten on each pass, so no value survives from the
                    // previous permutation.
                    myGroup.setEntry( rowTest, colTest, testGroup.getEntry( indices[rowTest], indices[colTest]) );

                }
                    
            }            
            
            ///validate this row matrix permutation is a valid cayley table
            if ( myGroup.checkForIdentity() && myGroup.checkForInverse() && myGroup.checkIfAssociative() ) {

                groupCount++;
                    
                // groupNamer reads myGroup now; the next permutation overwrites it.
                groupNamer.resetGroupIdentify(myGroup);
                    
                System.out.println("Found Group " + groupCount + ": " + groupNamer.getName());

                for (int rowTest = 0; rowTest < myGroup.getOrder(); rowTest++) {
                    
                    for (int colTest = 0; colTest < myGroup.getOrder(); colTest++) {

                        System.out.print("\t" + myGroup.getEntry(rowTest, colTest));

                    }
                    System.out.println();
                }
                
                // A blank line separates the printed tables.
                System.out.println();
            }
            
        }
        
        //after each we need to reset the permutation sequence, this allows
        //the permutation to be regenerated for the next call.
        myPermGen.reset();        
    }

    //////////////////////////////////////////////////////////////////////////////
    //return the factorial of a given number
    //////////////////////////////////////////////////////////////////////////////
    private int factorial(int n) {
        
         // 0! = 1
        if (n <= 0) {
            
            return 1;
        
        }else{
            
            // int arithmetic is exact only up to 12!. Any n <= 0 returns 1.
            return n * factorial(n-1);  ///recursive call to factorial
        
        }   
    }


    public static void main(String args[]) {
        new groupPermutationNew();
    }

}
