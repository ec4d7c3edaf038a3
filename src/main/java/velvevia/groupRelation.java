package velvevia;

import java.util.ArrayList;

/**
 * A group Relation Class is used to set up and maintain a single relation in a group.
 * It will hold the Left and right side of the relation, but will assume that the
 * left and right match, and thus the relation is valid.  User must validate this class
 * holds legitimate information.  Since a group must be able to compute all values,
 * it must be legitimate.
 * 
 * NOTE:  Class currently assumes ABC = ABC = ETC, NOT A = B.  COULD PASS OTHER SIDE FOR 
 * ANALYSES, WHICH ARE NOT FULLY INITIALIZED YET.
 */
public class groupRelation {

    /**
     * Each symbol appends its generator index in decimal, so indices of 10 and up take two
     * characters.
     */
    String left;
    String right;

    /**
     * left is the generator's index repeated genSize times, e.g. (2, 3) gives "222". right stays
     * empty.
     */
    public groupRelation( int generator, int genSize ) {
        
        left = new String("");
        right = new String("");

        for( int i = 0; i < genSize; i++){
            
            left += Integer.toString(generator, 10);
        }       
    }
    
    ///Assume constructor that passes the entire string
    //with = sign, A3 B2 C A = A B C etc
    //pass the list to allow the size position to be set
    public groupRelation( String relationship, ArrayList<String> generatorList){
        
        left = new String("");
        right = new String("");
        
        //true while reading the left side
        boolean onLeft = true;
        
        // Only '=' switches sides and spaces are skipped. Any other character that is not
        // lowercase goes to the uppercase branch.
        char[] relChars = relationship.toCharArray();
        
        for ( int i = 0; i < relationship.length(); i++) {
            
            if( relChars[i] == '=' ){
                
                onLeft = false;
                
            }else if( relChars[i] != ' ' ){ ///otherwise, character should be a letter
                
                if( relChars[i] >= 'a' && relChars[i] <= 'z'){
                    
                    // 'a'..'z' map to indices 0..25.
                    int position = relChars[i] - 'a';
                    
                    if ( onLeft ){
                        left += Integer.toString(position, 10);
                    } else {
                        right += Integer.toString(position, 10);
                    }
                    
                }else {   ///Upper case character
                    
                    // An uppercase letter writes its index size-1 times, with size read as a String
                    // from generatorList. Example: "B" with entry "3" appends "11",
                    // and a size of 1 or less appends nothing.
                    int position = relChars[i] - 'A';

                    int size = Integer.parseInt(generatorList.get(position));
                    
                    for( int j = 0; j < size-1; j++ ){
                        
                        if ( onLeft ){
                            left += Integer.toString(position, 10);
                        } else {
                            right += Integer.toString(position, 10);
                        }
                    } 
                }
            }
        }
    }
    
    //Alternate constructor with two generators on the left side and the given right side
    public groupRelation( int gen1, int gen2, String rgt, ArrayList<String> generatorList) {
        
        left = new String("");
        right = new String("");

        // gen1 comes first, then gen2. Example: (0, 1, "b", list) gives left "01" and right "1".
        left += Integer.toString( gen1, 10);
        
        left += Integer.toString( gen2, 10);
        
        char[] rightChars = rgt.toCharArray();
        
        for ( int i = 0; i < rgt.length(); i++) {
            
            // There is no '=' or space handling here. Every character that is not lowercase is
            // treated as uppercase.
            if( rightChars[i] >= 'a' && rightChars[i] <= 'z' ){
                
                int position = rightChars[i] - 'a';

                right = right + Integer.toString( position, 10);
                
            }else {   ///Upper case character
                
                int position = rightChars[i] - 'A';

                int size = Integer.parseInt( generatorList.get(position) );
                    
                    for( int j = 0; j < size-1; j++ ){
                        
                            right += Integer.toString( position, 10);

                    }    
            }
        }
    }

    public String getLeft(){
        return left;
    }
    
    public String getRight(){
        return right;
    }
    
}
