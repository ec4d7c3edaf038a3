package velvevia;

import java.util.ArrayList;

////////////////////////////////////////////////////////////////////////////////////////
// groupCreator
//
// This class is used in creating several different operations on group matrices
// It contains a reference to a groupMatrix object which is resized and then filled
// using various algorithms for creating groups
//
////////////////////////////////////////////////////////////////////////////////////////
public class groupCreator extends Object {

  ////////////////////////////////////////////////////////////////////////////////////
  // Class Variables
  ////////////////////////////////////////////////////////////////////////////////////
  private groupMatrix group;

  ////////////////////////////////////////////////////////////////////////////////////
  // Default Constructor
  // Default constructor initializes group to nothing
  ////////////////////////////////////////////////////////////////////////////////////
  public groupCreator ()
  {
    group = new groupMatrix(0);
  } //end of default constructor


  ////////////////////////////////////////////////////////////////////////////////////
  // Constructor with parameter
  // Otherwise constructor initalizes group to be of some set order
  ////////////////////////////////////////////////////////////////////////////////////
  public groupCreator (int order)
  {
    group = new groupMatrix(order);
  } //end of constructor


  //////////////////////////////////////////////////////////////////////////////////
  // getGroup
  // Allows the Main class to access the created groupMatrix object
  //////////////////////////////////////////////////////////////////////////////////
  public groupMatrix getGroup()
  {
    return group;
  } //end of getGroup


  //////////////////////////////////////////////////////////////////////////////////
  // resetGroup
  // Allows the Main class to save the created groupMatrix object and then access
  // it to modify it
  //////////////////////////////////////////////////////////////////////////////////
  public boolean resetGroup(groupMatrix newGroup)
  {
    // first make sure both are the same size
    if (group.getOrder() != newGroup.getOrder())
    {
      group.resetSize(newGroup.getOrder());
    }

    // transfer the elements
    for (int i=0; i < group.getOrder(); i++)
    {
      for (int j=0; j < group.getOrder(); j++)
      {
        group.setEntry(i,j,newGroup.getEntry(i,j));
      }
    }

    // return a boolean back to the Main class to tell if the table is converted
    return group.checkComplete();
  } //end of reset group


  //////////////////////////////////////////////////////////////////////////////////
  // createEmptyGroup
  // Returns an empty matrix of given size
  //////////////////////////////////////////////////////////////////////////////////
  public boolean createEmptyGroup(int order)
  {
    // resize the group even when the order is unchanged, so that no old entries are left
    group.resetSize(order);

    // return true when the group is empty, i.e. not complete
    return !group.checkComplete();
  } //end of createEmptyGroup


  //////////////////////////////////////////////////////////////////////////////////
  // createCyclicGroup
  // Given a specific order, creates a cyclic group of that order
  //////////////////////////////////////////////////////////////////////////////////
  public boolean createCyclicGroup (int order)
  {
    // if group and order are the equal, then leave it as is
    // otherwise resize the group
    int oldOrder = group.getOrder();
    if (oldOrder != order)
    {
      group.resetSize(order);
    }

    // assign the group elements, using i as a for loop counter
    for (int i=0; i < order; i++)
    {
      for (int j=0; j < order; j++)
      {
        // Element 0 is the identity. For order 4, row 3 and column 2 hold 1.
        group.setEntry(i,j,(i+j)%order);
      }
    }

    return group.checkComplete();
  } //end of createCyclicGroup


  //////////////////////////////////////////////////////////////////////////////////
  // createXProdGroup
  // Given two groupMatrix objects, creates a new one which is the Cartesian product
  // of the two given GroupMatrices
  //////////////////////////////////////////////////////////////////////////////////
  public boolean createXProdGroup (groupMatrix group1, groupMatrix group2)
  {
    // first we resize the group correctly
    int order = group1.getOrder() * group2.getOrder();
    if (order != group.getOrder())
    {
      group.resetSize(order);
    }

    // next, construct a set of pairs which consists of the Cartesian product
    // of the elements of the two groups
    int[][] cross_prod_set = new int[order][2];
    int a=0;
    int i,j;
    for (i = 0; i < group1.getOrder(); i++)
    {
      for (j = 0; j < group2.getOrder(); j++)
      {
        // Pair (i,j) gets index i*order2 + j. For orders 2 and 3, index 4 is (1,1).
        cross_prod_set[a][0] = i;
        cross_prod_set[a][1] = j;
        a++;
      }
    }

    // a screen itself, to make sure there are no duplicates or omissions
    if (a != order) {return false;}

    // finally, fill in the group with the direct product
    for (i = 0; i < order; i++)
    {
      for (j = 0; j < order; j++)
      {
        int x1 = cross_prod_set[i][0];
        int x2 = cross_prod_set[j][0];
        int x = group1.getEntry(x1,x2);
        int y1 = cross_prod_set[i][1];
        int y2 = cross_prod_set[j][1];
        int y = group2.getEntry(y1,y2);
        boolean found = false;
        // Linear search for the index of the product pair. A product outside either factor's range
        // finds nothing.
        for (int k=0; (k < order && !found); k++)
        {
          if (x == cross_prod_set[k][0] && y == cross_prod_set[k][1])
          {
            found = true;
            group.setEntry(i,j,k);
          }
        } //end of k for

        // if we did not find the right number, then the group is incomplete
        if (!found) {return false;}
      } //end of j loop
    } //end of i loop

    // return a boolean back to the Main class to tell if the table is converted
    return group.checkComplete();

  } //end of createXProdGroup


  /////////////////////////////////////////////////////////////////////////////////
  // createDefineRelationGroup
  // Creates Group using a given set of relations (Users define the relations)
  /////////////////////////////////////////////////////////////////////////////////
  public boolean createDefineRelationGroup (ArrayList<String> generatorList, ArrayList<groupRelation> relationships)
  {
    // first we resize the group correctly
    int order = 1;
    for (int i=0; i < generatorList.size(); i++)
    {
      // Each generator entry is the order of its cyclic factor as a decimal string, so the group
      // order is their product. An empty list gives order 1.
      order *= Integer.parseInt(generatorList.get(i));
    }
    if (order != group.getOrder())
    {
      group.resetSize(order);
    }

    // next, we generate all products of generators and generate a final list of the elements using these
    // products.  Note: most will be duplicates of course, but this list is used as a reference for the
    // group matrix.  Also important to note that this must be a valid group, else you can get very large
    // final product lists before the table is even created.  We have to know what the order of the final
    // product group is supposed to be before the table can be created and reductions performed.
    ArrayList<String> finalElements = createFinalElementList(generatorList);

    // fill in each row of the matrix (finalElements is the same size as the order)
    for (int i = 0; i < finalElements.size(); i++)
    {
      for (int j = 0; j < finalElements.size(); j++)
      {
        // our group operation in an additive group is to concatenate the elements of the group
        String tempWord = finalElements.get(i) + finalElements.get(j);

        // now we have to reduce the resulting word according to the relations list
        // usually the right side will be empty, so that the solution will be some simple word
        // the reduction is accomplished by replacing substrings matching the left hand side by
        // the right hand side elements of the relation

        boolean stillReducing = true;
        // Each pass applies the first relation in list order that matches, at the leftmost match,
        // then starts again from the first relation. The loop ends only once no left side occurs
        // in the word, so the relations must eventually stop matching.
        while (stillReducing)
        {
          int k=0;
          boolean substMade = false;
          while (k < relationships.size() && !substMade)
          {
            groupRelation curRelation = relationships.get(k++);
            int loc = tempWord.indexOf(curRelation.getLeft());
            StringBuffer tempBuffer = new StringBuffer(tempWord);
            if (loc >= 0)
            {
              tempBuffer.replace(loc,loc+curRelation.getLeft().length(),curRelation.getRight());
              tempWord = tempBuffer.toString();
              substMade = true;
            }
          } //end of while trying relations

          // if we ever run through the relations and nothing is replaced, then drop out of loop
          if (!substMade) { stillReducing = false; }
        } //end of while reducing the word

        // finally, convert the word into a number
        int count = 0;
        boolean elementFound = false;
        while (!elementFound && count < finalElements.size())
        {
          String tempFinal = finalElements.get(count);
          // The reduced word is matched against the reference list after trimming. The first match
          // gives the entry's element index.
          if ((tempWord.trim()).compareTo(tempFinal.trim()) == 0)
          {
            group.setEntry(i,j,count);
            elementFound = true;
          }
          if (!elementFound) ++count;
        } //end of while finding the element

        // if we reach end of the finalElements set without finding a match, then it's an "incomplete" table (non-group)
        if (!elementFound) return false;

      } //end of j loop
    } // end of i loop

    // return a boolean back to the Main class to tell if the table is converted
    return group.checkComplete();
  } //end of createDefineRelationsGroup


  /////////////////////////////////////////////////////////////////////////////////
  // createFinalElementList
  // Calculates all possible final combinations of the generated elements
  ////////////////////////////////////////////////////////////////////////////////
  private ArrayList<String> createFinalElementList (ArrayList<String> generatorList)
  {
    ArrayList<String> finalElements = new ArrayList<String>();
    int order = generatorList.size();
    String elem = new String("");
    ArrayList<ArrayList<String>> elemMatrix = new ArrayList<ArrayList<String>>();

    // generate a matrix of the (orderOfCycle * combos of each generator)
    for (int i = 0; i < order; i++)
    {
      // Row i is a letter-free word followed by copies of the digit i. With orders ["2","3"] this
      // gives row 0 = ["","0"] and row 1 = ["","1","1"].
      elem = "";
      ArrayList<String> elemRow = new ArrayList<String>();
      for (int j = 0; j < Integer.parseInt(generatorList.get(i)); j++)
      {
        elemRow.add(elem);
        elem = Integer.toString(i);
      }
      elemMatrix.add(elemRow);
    }

    // create final list of elements, storing it in an arraylist
    int count = 0;
    String next = new String("");
    // This needs at least one generator, since get(0) throws on an empty list.
    for (int i = 0; i < Integer.parseInt(generatorList.get(count)); i++)
    {
      ArrayList<String> elemRow = elemMatrix.get(count);
      // next accumulates, so the k-th pass holds k copies of the digit. For ["2","3"] the list
      // becomes "", "1", "11", "0", "01", "011", and element 0 is the word with no letters.
      next = next + elemRow.get(i);
      finalElements = fillList(finalElements, elemMatrix, generatorList, next, count+1);
    }

    return finalElements;

  } //end of createFinalElementList


  /////////////////////////////////////////////////////////////////////////////////
  // fillList
  // This method actually adds the next element to the list
  /////////////////////////////////////////////////////////////////////////////////
  private ArrayList<String> fillList (ArrayList<String> finalElements, ArrayList<ArrayList<String>> elemMatrix, ArrayList<String> generatorList, String next, int count)
  {
    if (!(count < generatorList.size()))
    {
      finalElements.add(next);
    }
    else
    {
      for (int i = 0; i < Integer.parseInt(generatorList.get(count)); i++)
      {
        ArrayList<String> elemRow = elemMatrix.get(count);
        // Like the outer loop, this appends one more letter on each pass instead of rebuilding the
        // word.
        next = next + elemRow.get(i);
        finalElements = fillList (finalElements, elemMatrix, generatorList, next, count+1);
      }
    } //end of if-else

    return (finalElements);
  } //end of fillList


  /////////////////////////////////////////////////////////////////////////////////
  // createInnerAutGroup
  // This takes the element table and translates into an Automorphism table
  /////////////////////////////////////////////////////////////////////////////////
  public boolean createInnerAutGroup ()
  {
    /////////////////////////////////////////////////////////////////////////
    // Process each element to figure out its associated inner automorphism
    // Make a list of the distinct groupMatrix automorphisms
    // Generate a table of size equal to the number of automorphisms
    /////////////////////////////////////////////////////////////////////////

    int order = group.getOrder();
    ArrayList<groupMatrix> autGroups = new ArrayList<groupMatrix>();
    int autGroupCount = 0;
    int [] groupPosn = new int[order];
    for (int i = 0; i < order; i++)
    {
      boolean foundIt = false;
      // Each inner automorphism is stored as a full table whose (e,j) entry is g(ej)g^-1. Two
      // elements with equal tables give the same automorphism.
      groupMatrix fromRow = createInnerAutFromElement (i);
      if (i != 0)
      {
        for (int k = 0; k < autGroups.size(); k++)
		{
		  groupMatrix gp_matrix = autGroups.get(k);
          if (gp_matrix.isEqual(fromRow)) { foundIt = true; }
		}
       }
       if (!foundIt)
       {
         // groupPosn maps each distinct automorphism to the first element that produced it.
         // Element 0 is always the first.
         groupPosn[autGroupCount++] = i;
         autGroups.add(fromRow);
       }
    }

    // now we resize so that we have the right size of this new matrix
    // and recreate this matrix purely from the previous calculation
    groupMatrix tempGroup = new groupMatrix(autGroups.size());
    for (int i = 0; i < autGroups.size(); i++)
    {
      for (int j = 0; j < autGroups.size(); j++)
      {
        // Conjugation by a then b composes to conjugation by ab. The result is looked up among the
        // distinct tables to get its index.
        groupMatrix newGroup = createInnerAutFromTwoElements(groupPosn[i],groupPosn[j]);

        for (int k = 0; k < autGroups.size(); k++)
        {
          groupMatrix gp_mat = autGroups.get(k);
          if (gp_mat.isEqual(newGroup))
          {
            tempGroup.setEntry(i,j,k);
          }
        }
      }
    }

    // The current group is replaced only when every entry was found. Otherwise it is left
    // unchanged.
    if (tempGroup.checkComplete())
    {
      group.resetGroup(tempGroup);
      return true;
    }
    else
    {
      return false;
    }
  } //end of createInnerAutGroup

    // This creates a group automorphism given two elements
  public groupMatrix createInnerAutFromTwoElements (int elemA, int elemB)
  {
    // with a = elemA and b = elemB: x --> a b x b^(-1) a^(-1)
    int order = group.getOrder();
    groupMatrix tempGroup = new groupMatrix(order);
    int e;
    int f, g, f_inv, g_inv, temp_exp, next_one;

    // first, find the identity
    int identity = group.findIdentity();
    // If no identity or inverse is found, a blank table of the same order comes back. Callers
    // compare it like any other table.
    if (identity == -1) { return tempGroup; }       // should be an error message

    // next, find the inverses of elemA and elemB
    f_inv = -1;
    g_inv = -1;
    // This loop does not stop early, so the last column whose product is the identity is taken as
    // the inverse.
    for (int i = 0; i < order; i++)
    {
      if (group.getEntry(elemA,i) == identity)
      {
        f_inv = i;
      }

      if (group.getEntry(elemB,i) == identity)
      {
        g_inv = i;
      }
    }
    if (f_inv == -1 || g_inv == -1) { return tempGroup; }

    for (int i = 0; i < order; i++)
    {
      for (int j = 0; j < order; j++)
      {
        e = i;

        // Computes a(b(ej)b^-1)a^-1 by successive table lookups, multiplying on the left by b and
        // a and on the right by their inverses.
        f = group.getEntry(e,j);
        g = elemB;

        temp_exp = group.getEntry(g,f);
        next_one = group.getEntry(temp_exp,g_inv);
        temp_exp = group.getEntry(elemA,next_one);
        next_one = group.getEntry(temp_exp,f_inv);

        tempGroup.setEntry(e,j,next_one);
      }
    }

    return tempGroup;
  } // end of createInnerAutFromTwoElements

  // This creates a group automorphism given one element
  public groupMatrix createInnerAutFromElement (int elem)
  {
    // g_aut: x --> g x g^(-1)
    int order = group.getOrder();
    groupMatrix tempGroup = new groupMatrix(order);
    int e;
    int f, g_inv, temp_exp, next_one;

    // first, find the identity
    int identity = group.findIdentity();
    if (identity == -1) { return tempGroup; }  // should be an error checker here

    // next, find the inverse of g
    g_inv = -1;
    for (int i = 0; i < order; i++)
    {
      if (group.getEntry(elem,i) == identity)
      {
        g_inv = i;
        break;
      }
    }
    if (g_inv == -1) { return tempGroup; }      // should be an error checker here

    for (int i = 0; i < order; i++)
    {
      for (int j = 0; j < order; j++)
      {
        e = i;

        f = group.getEntry(e,j);

        temp_exp = group.getEntry(elem,f);
        next_one = group.getEntry(temp_exp,g_inv);

        tempGroup.setEntry(e,j,next_one);
      }
    }

    return tempGroup;
  } // end of createInnerAutFromElement


} //end of groupCreator
