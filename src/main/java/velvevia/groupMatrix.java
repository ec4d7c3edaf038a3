package velvevia;

import java.util.ArrayList;
import java.util.Arrays;

/*
Class to store a group's table in simple matrix format and provide access methods as well as
methods to check for group properties
 */
public class groupMatrix {

    /**
     * Each entry is stored as a decimal string and "-1" marks an unset cell. getEntry parses
     * entries with Integer.decode, so every stored string must be parseable that way.
     */
    private ArrayList<ArrayList<String>> matrixRows = new ArrayList<>();    ///2d matrix to store matrix array, row or columns size is variable, depending on group size
    /**
     * After any constructor or resetSize, matrixRows holds order rows of order entries each. No
     * method adds or removes a single row.
     */
    private int order;  ///the order of the matrix or the number of rows / columns

    //////////////////////////////////////////////////////////////////////////////
    //constructor creates an empty group matrix of order 0.
    //////////////////////////////////////////////////////////////////////////////
    public groupMatrix() {

        ///input the table
        order = 0;

        //construct the matrix based on the order
        for (int i = 0; i < order; i++) {

            // The default constructor fixes order at 0, so this loop never runs and the matrix has
            // no rows. resetSize or resetGroup must be called before any setEntry or getEntry.
            ArrayList<String> matrixCols = new ArrayList<>();

            for (int j = 0; j < order; j++) {

                matrixCols.add("-1");   //initiate to -1 (unset)
            }

            matrixRows.add(matrixCols);

        }
    }

    //////////////////////////////////////////////////////////////////////////////
    //constructor creates group matrix with every entry initially set to -1.
    //Sets order to n, and sets the matrix to n by n size
    //////////////////////////////////////////////////////////////////////////////
    public groupMatrix(int n) {

        ///input the table
        order = n;

        //construct the matrix based on the order
        for (int i = 0; i < order; i++) {

            ArrayList<String> matrixCols = new ArrayList<>();

            for (int j = 0; j < order; j++) {

                // n is not checked. A negative n builds no rows, but getOrder still reports n.
                matrixCols.add("-1");   //initiate to -1 (unset)
            }

            matrixRows.add(matrixCols);

        }

    }

    //////////////////////////////////////////////////////////////////////////////
    //Reset the group to match the group passed as a value
    //////////////////////////////////////////////////////////////////////////////
    public void resetGroup( groupMatrix reset ) {

        ///reset the size
        resetSize( reset.getOrder() );

        ///iterate through each entry and update the current group to match the reset group
        for ( int i = 0; i < order; i++){

            // reset must be a different object. resetSize has already refilled this matrix with
            // "-1", so copying from itself would leave every entry at -1.
            for ( int j = 0; j < order; j++){

                //set the value to match
                setEntry( i, j, reset.getEntry(i, j) );

            }

        }

    }

    //////////////////////////////////////////////////////////////////////////////
    //The given group matrix is checked and returns true if this group is in fact equal or
    //false if they are not. This could be used to verify if a given permutation
    //in fact matches the current group table, which would indicate it is isomorphic.
    //////////////////////////////////////////////////////////////////////////////
    public boolean isEqual( groupMatrix check ) {

        // Matrices of different order are never equal. Checking this first also keeps getEntry on
        // check within its bounds.
        if( order != check.getOrder() ){
            return false;   ///not equal
        }

        //iterate through and check each row and column
        for ( int i = 0; i < order; i++){

            for ( int j = 0; j < order; j++){

                // getEntry returns int, so this compares numeric values rather than the stored
                // strings.
                if ( getEntry( i, j ) != check.getEntry( i, j ) ){

                    return false;   ///not equal
                }
            }
        }

        return true; //is equal, return with success
    }

    //////////////////////////////////////////////////////////////////////////////
    //Resize the matrix to the new size.  This will clear the existing matrix, resulting in
    //a completely empty matrix of the specified size (n by n)
    //////////////////////////////////////////////////////////////////////////////
    public void resetSize(int size) {

        ///clear the matrix rows
        matrixRows.clear();

        ///set the new order
        order = size;

        //construct the matrix based on the order
        for (int i = 0; i < order; i++) {

            ArrayList<String> matrixCols = new ArrayList<>();

            try {
                // Every old entry is discarded, even when size equals the current order. A size of
                // 0 or less leaves no rows.
                for (int j = 0; j < order; j++) {

                    matrixCols.add("-1");   //initiate to -1 (unset)
                }

                matrixRows.add(matrixCols);

            } catch (IndexOutOfBoundsException e) {

                System.out.println("Error Index out of Bounds:  " + e.getMessage());
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    //Set the matrix value at the row value, column value to the specified input.
    //////////////////////////////////////////////////////////////////////////////
    public void setEntry ( int rowValue, int colValue, int input) {

        // Indices are zero-based. A row or column outside 0..order-1 throws
        // IndexOutOfBoundsException from ArrayList. Writing -1 here makes the cell
        // indistinguishable from an unset one.
        ArrayList<String> matrixCols = matrixRows.get(rowValue);    //get the columns at the given row

        matrixCols.set(colValue, Integer.toString(input));  //set to new value

        // set above changed the row list in place, so this puts the same list back at the same
        // index.
        matrixRows.set(rowValue, matrixCols);

    }

    //////////////////////////////////////////////////////////////////////////////
    //Get the matrix value at the row value, column value.  Can be used to get the entire
    //group table
    //////////////////////////////////////////////////////////////////////////////
    public int getEntry( int rowValue, int colValue) {
        
        ArrayList<String> matrixCols = matrixRows.get(rowValue);

        // Integer.decode also accepts hex ("0x") and leading-zero octal strings. Strings written
        // by setEntry are plain decimal, and unset cells decode to -1.
        int value = Integer.decode(matrixCols.get(colValue));
        
        return value;

    }

    //////////////////////////////////////////////////////////////////////////////
    //Check matrix complete(all values are not null or unset) before accessing methods
    //////////////////////////////////////////////////////////////////////////////
    public boolean checkComplete() {

        // This flag is never cleared; a null or unset "-1" entry returns false directly. A matrix
        // of order 0 counts as complete.
        boolean isComplete = true;   //flag indicating if incomplete

        ///check to ensure there are no uninit or nulls
        for (int i = 0; i < order; i++) {

            for (int j = 0; j < order; j++) {

                ArrayList<String> matrixCols = matrixRows.get(i);    //get the columns at the given row

                if (matrixCols.get(j) == null || matrixCols.get(j).equals("-1")) {
                    return false;       //incomplete
                }
            }
        }

        return isComplete;

    }

    //////////////////////////////////////////////////////////////////////////////
    //Return order of group
    //////////////////////////////////////////////////////////////////////////////
    public int getOrder() {
        return order;
    }

    ///////////////////////////////////////////////////////////////////////
    //Attempt to find the indentiy row of this group, assuming only one is found.
    //If one is find, then the row of the identiy is returned.
    //If none is found a value of -1 is returned.
    ///////////////////////////////////////////////////////////////////////
    public int findIdentity( ) {

        ///if there is no identiy, return -1
        if( !checkForIdentity() ){
            
            return -1;
        }
        
        // Returns the first row reading 0,1,...,order-1, i.e. an element e with e*x = x for every
        // x. Row index and element value coincide, so the row index is the identity element.
        for( int row = 0; row < order; row++){
            
            int col; ///to track columnID
            
            //check to see if this row is the identiy (i.e. the row that is the same as the column)
            for( col = 0; col < order; col++){
            
                // The loop exits at the first mismatch, so col < order afterwards means this row
                // failed.
                if ( getEntry( row, col ) != col){
                    ////this row does not match identiy yet, try next row
                    break;
                }
            }

            if( col >= order  ){
                //reached the end, so found identiy in row

                    return row;
            }    
            
        }
        
        return -1;  ///no identiy found
    }

    ///////////////////////////////////////////////
    //Attempt to find the inverse row of given element, assuming only one is found.
    //((Note, check for Inverse uses this method to check each element, thus the right
    //hand side cannot check the inverse as well))
    //If one is find, then the row of the element's inverse is returned.
    //((if the value is outside the matrix, to indidate an error, the value order+1 is returned))
    //////////////////////////////////////////////

    public int findInverse(int rowIndex) {

        //value is what the inverse needs to multiply against (e.g. left side inverse)
        int value = findIdentity();   ///start with identity

        // Scans column rowIndex for the first row r with r*rowIndex equal to the identity, which
        // is a left inverse. If findIdentity returned -1, this compares against -1.
        for(int row = 0; row < order; row++){
            //check if the identity is the resultant from this row
            int LeftInverse = getEntry( row, rowIndex);
            
                if( LeftInverse == value ){
                //if found - return the row
                return row;
            }
        }

        // order+1 lies outside every valid row, so callers test result >= order. Any value in
        // 0..order-1 is a row index.
        return (order+1);    //Dummy value to indicate error or no inverse
    }

    //////////////////////////////////////////////////////////////////////////////
    //Check the group matrix for matching identity.The concept of an identity applies only
    //to groups where there is only one solution for left or right side,i.e. when there is a
    //unique solution for each position in the table. Since a group can have more than one
    //left/right identity and this program cannot verify without the side, side verify methods
    //should be used. This method will verify if at least one column and one row pair to the
    //same element, and that the related column's row entries match those in the row.
    //If true is returned, then findIdentity can be used to retrieve the correct identity row.
    //ToDo:  Right findIdentity will only iterate to next left inverse, this may not be consistent
    //with right side.  Note this is equally an issue when matrix could have more than
    //one left/right identity as described above...need to cross ref what to do
    //////////////////////////////////////////////////////////////////////////////
    public boolean checkForIdentity() {

        boolean isOneIdentity = false; //needs to be true to be an identiy

        // rowID and columnID stay -1 until a match is found. With order 0 no row matches and the
        // method returns false.
        int columnID = -1, rowID = -1;

        //There can be only one, need to test all rows - and find the match in a column
        for( int row = 0; row < order; row++){

            int col; ///to track columnID
            
            //check to see if this row is the identiy (i.e. the row that is the same as the column)
            for( col = 0; col < order; col++){
            
                if ( getEntry( row, col ) != col){
                    ////this row does not match identiy yet, try next row
                    break;
                }
            }

            // Only the first row matching 0..order-1 is kept as rowID. Later matching rows are
            // never looked at.
            if( col >= order  ){
                //reached the end, so found identiy in row

                    rowID = row;

                    ///rowID found - exit loop and resume
                    break;
            }    

        }

        if ( rowID < 0 ){
            return false; ///No row has identity
        }

        //now check if there is a column that matches this id value set
        for( columnID = 0; columnID < order; columnID++){
            //check and see that the first row's column value is identity 

            if ( getEntry( 0, columnID ) == 0 ){

                ///found identity in this column
                break;
            }
        }
        
        //column might not be found due to the limitation of using left side identity only
        //to determine which row is the correct.
        if( columnID >= order) {
            // The column search above only looks for a 0 in row 0. No such column means no right
            // identity can exist.
            return false; ///False, no ID, or at least we can't find an ID that is consistent.
        }
        
        //if column was found, then try to validate the entire column with identity
        for( int row = 1; row < order; row++ ){

            // Row 0 was matched by the search, so validation starts at row 1. Together the column
            // must read 0,1,...,order-1, making columnID a right identity.
            if ( getEntry( row, columnID ) != row ){

                return false;       ///column does not hold the identity
            }

        }

        // True only when the left identity is also the right identity. Example: for addition mod
        // 3, row 0 and column 0 both read 0 1 2, so rowID = columnID = 0.
        if( rowID == columnID ){

            isOneIdentity = true;

        }else{        ///if found column and row ids do not match - handle issues

            isOneIdentity = false;
        }
        
        ///given check is true and all rows have an identity, assume a group matrix row
        ///is the identiy for the matrix.  Can use findIdentity() method when required.
        return isOneIdentity;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    ///Check for inverses exisitng for each element of the group.
    ///If an inverse is not found for any element of the group, then return false.  This
    ///check should pass before continuing to verify other properties of interest about a matrix
    ///except of course the identity property, since an element can have a left or right inverse
    ///of an identity, but in addition play the role of another identity for a userdefined element.
    ///////////////////////////////////////////////////////////////////////////////////////
    public boolean checkForInverse() {

        // The identity's row index equals its element value, so it can be compared with table
        // entries directly.
        int idElement = findIdentity();

        if ( idElement == -1){
            return false; ///no identity, return
        }

        // Only left inverses are tested: each column must contain the identity in some row.
        for( int row = 0; row < order; row++){

            //go to the row given for the find inverse element and check if multiplying
            //the elements in the matrix, result in a match to the identity value
            int tempInv = findInverse( row );
            
            //if there is no solution, then test fails
            if( tempInv >= order){
                return false;
            }

            int LinvValue = getEntry( tempInv, row );
            
            //test to see if this position retains identity
            if ( LinvValue != idElement ){

                return false;

            }
      
        }

        return true;
    }

    ////////////////////////////////////////////////////////////////////
    //Associative, returns true if the group is associative
    ////////////////////////////////////////////////////////////////////
    public boolean checkIfAssociative() {   

        //ToDo:  only set if a() == a'() == b() --> a'() = b()
        for (int i = 0; i < order; i++) {

            for (int j = 0; j < order; j++) {

                for (int k = 0; k < order; k++) {

                    // Tests i*(j*k) == (i*j)*k for all order^3 triples, using entries as indices.
                    // Every entry must lie in 0..order-1, otherwise getEntry throws; an unset -1
                    // cell does.
                    if( getEntry(i, getEntry(j, k)) != getEntry(getEntry(i, j), k) ){
                        return false;
                    }
                }
            }
        }

        ///now associative
        return true;
    }

    ////////////////////////////////////////////////////////////////////
    //Commutative, returns true if the group is commutative
    ////////////////////////////////////////////////////////////////////
    public boolean checkIfCommutative() {

        for (int i = 0; i < order; i++) {

            for (int j = 0; j < order; j++) {

                // This checks symmetry about the main diagonal. Each off-diagonal pair is compared
                // twice.
                if( getEntry(i, j) != getEntry(j, i) ){

                    return false;
                }

            }
        }
  
        return true;  ///is commutative
    }

    //////////////////////////////////////////////////////////////////
    //Check for uniqueness of matrix rows and columns. Each element can only appear once
    //in each row/column of a valid group table.
    //////////////////////////////////////////////////////////////////
    public boolean checkForUniquenessInRowAndCol(){

        //iterate through the matrix and check each row
        for ( int row = 0; row < order; row++){
             
            //get the row and then check that there are no duplicates
            int[] rowArray = new int[order];

            //copy all of the row values into the array for testing
            for(int col = 0; col < order; col++){
                // A fresh array is built per row because checkArray sorts its argument in place.
                rowArray[col] = getEntry( row, col );
            }

            //check the array for uniqueness
            if( !checkArray(rowArray, order ) ){
                return false; //repetition found
            }

        }

        //iterate through the matrix and check each by column
        for ( int col = 0; col < order; col++){
             
            //get the column and then check that there are no duplicates
            int[] colArray = new int[order];

            //copy all of the column values into the array for testing
            for( int row = 0; row < order; row++){
                colArray[row] = getEntry( row, col );
            }

            //check the array for uniqueness
            if( !checkArray(colArray, order ) ){
                return false; //repetition found
            }

        }

        return true; //unique array found
    }

    /////////////////////////////////////////////////////////////
    //Private method to determine if there are any duplicates in the array
    /////////////////////////////////////////////////////////////
    private boolean checkArray(int[] A, int size) {

        // Sorting puts equal values next to each other, so one pass over neighbours finds any
        // duplicate. The caller's array is reordered. A size of 0 or 1 returns true.
        Arrays.sort(A);
    
        for (int i = 0; i < (size - 1); i++) {
            
            if (A[i] == A[i + 1]) {

                return false;
            }
        }

        return true;
    }


}
