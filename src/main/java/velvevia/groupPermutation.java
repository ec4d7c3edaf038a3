package velvevia;

import java.util.ArrayList;

/**
 * Brute-force search over order-7 tables filled row by row from permutations. It prints every
 * table that passes the identity, inverse and associativity checks.
 */
public class groupPermutation {

    //Initial Group to verify productivity of permutation search
    private groupMatrix myGroup;

    /// Used to identify properties about the table
    int groupCount = 0;

    ///Group identifyer
    private groupIdentify groupNamer;

    //////////////////////////////////////////////////////////////////////////////
    //Default constructor
    //////////////////////////////////////////////////////////////////////////////
    public groupPermutation() {

        
        System.out.println("Determine all of the permutations that are groups for order n");  
        System.out.println("There are a total of n!^n permutations"); 
    
        //constructor will create matrix based on order
        int n = 7;
        myGroup = new groupMatrix(n);
        
        groupNamer = new groupIdentify( );

        groupCount = 0;
        
        ///Create a permutation array to iterate through the permutations 
        //define an array of permutation generators, one for each row

        ArrayList<PermutationGenerator> myPermGens = new ArrayList<PermutationGenerator>();
        
        for (int i = 0; i < n; i++){
         
            // Each recursion depth uses its own generator and resets it when exhausted, so one
            // generator is needed per row.
            PermutationGenerator myPermGen = new PermutationGenerator(n);
            myPermGens.add(myPermGen);
            
        }

        // (n-1)!^(n-1): for n = 7 that is 720^6, about 1.39e17, which fits in a long. factorial
        // returns int, so n above 13 overflows there.
        long total = (long) Math.pow( factorial(n-1), (n-1));  
        
        System.out.println("Total = " + total + " possibilities");
        
        ///Iterate through each permutation until the solution is found
        determinePermutationAndSolve( myPermGens, n); //passed order to find row permutated size
        
      ///all matrix permutation possibilities for input possibilies exhausted
        
        System.out.println("Group Count = " + groupCount + " out of " + total + " possibilities");
        
    }

    ///////////////////////////////////////////////////////////////////
    private void determinePermutationAndSolve(ArrayList<PermutationGenerator> myPermGen, int n) {  
        
        //initial call is with n equal to the order; each recursive call handles
        //row (order - n) and then recurses with n - 1
        
        if( n == myGroup.getOrder() ){   ///New call
            
         //the matrix is initialized so that the first row is 0 ... n-1
            for ( int colTest = 0; colTest < myGroup.getOrder(); colTest++){

                // Row 0 is fixed to 0..order-1, so element 0 is a left identity and the search
                // covers only order-1 rows.
                myGroup.setEntry( 0, colTest, colTest );
            }
            
          determinePermutationAndSolve(myPermGen, n-1);  
          
          return;
        }
        
      //get the permutation generator for this row
        PermutationGenerator myPG = myPermGen.get( (n-1) );
        
        ///iterate through the permutations to create the matrix row permutation
        while( myPG.hasMore() ) {

            // n counts the rows left, so the current row is order-n. Only permutations starting
            // with that row index are used, which makes column 0 read 0..order-1. The break
            // assumes the generator yields permutations grouped by ascending first value.
            int[] indices = myPG.getNext();    //group permutation is represented by an array of ints
            
            ///if the value at index is < order-n, then it has already been set, go to next
            if( indices[0] < myGroup.getOrder() - n ){
                continue;
            }
            
            //if the value is > than the row index then all values for that row have been permutated            
            if( indices[0] > myGroup.getOrder() - n ){
                break;                
            }
            
            // A rejected row stays in the matrix until the next permutation overwrites it.
            for (int i = 0; i < indices.length; i++) {

                myGroup.setEntry( myGroup.getOrder() - n, i, indices[i] );

            }

            ///Check if there are repetitions in the columns of the current row that would 
            //create an invalid group.
            ///If there is no repetition, then we can continue - if not then loop back to set the next value
            boolean foundRep = repetitionCheck( myGroup.getOrder()-n );
            
            // Pruning here skips every completion of a row that already clashes with a column.
            if( foundRep ){
                continue;
            }
            
            // n-1 == 0 means the last row has just been filled.
            if ((n - 1) > 0) {  ///more rows to permutate
                              
                determinePermutationAndSolve( myPermGen, (n-1) ); 
                
            } else {    ///all permutations have been done.                                 

                ///test full matrix for the requirements:  
                ///ID, INV and associativity required for a group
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
                }
            
            }
            
        }     

        //after each we need to reset the permutation sequence, this allows
        //the permutation to be regenerated for the next call.
        myPG.reset();
        
    }

    ///Check if the current row repeats a value of a prior row in any column
    private boolean repetitionCheck( int currentRow ){

        int totalRows = myGroup.getOrder();
        
       //ToDo:  Remove - testing for now.
        if ( currentRow == 0 ){
            // Row 0 has no earlier rows to clash with.
            return false;
        }
        
        //for prior rows check for repetitions
        for( int colTest = 0; colTest < totalRows;colTest++){
            
            for( int rowTest = 0; rowTest < currentRow; rowTest++){
                if ( myGroup.getEntry( rowTest, colTest ) == myGroup.getEntry(currentRow, colTest)) {
                    return true;
                }   
            }
        }
        
        return false;
    }
 
    /**
     * int arithmetic is exact only up to 12!. Any n <= 0 returns 1.
     */
    private int factorial(int n) {
        
         // 0! = 1
        if (n <= 0) {
            
            return 1;
        
        }else{
            
            return n * factorial(n-1);
        
        }   
    }

    public static void main(String args[]) {
        new groupPermutation();
    }

}
