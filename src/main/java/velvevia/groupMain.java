/*
 * Builds group operation tables from user input through dialogs, shows them in a table panel, and
 * checks whether the shown table is a group, whether it is abelian, what it is named and what its
 * inner automorphism group is. Each builder gathers numbers and relation strings through
 * JOptionPane dialogs, asks myCreator to make the group, then pushes the result into the panel
 * with updateTable and usually names it at once. Each check runs the other way: it reads the table
 * back from the panel into myCreator with resetGroup and then tests identity, inverses and
 * associativity in that order, stopping at the first failure. The blnGroupCreated flag carries the
 * outcome of the defined-relationship builder to the cross product builder, and groupNamer keeps
 * the last identified name for the title and the automorphism message.
 */
package velvevia;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class groupMain extends JFrame {

    /**
     * Reset only in findGroupName, and only from a table that passed every group check; its name
     * fills the title and the inner automorphism message.
     */
    private groupIdentify groupNamer;
    /**
     * Builds each kind of group and also holds the table read back from the panel for checks, so
     * getGroup is read right after each create or resetGroup call to take the matching result.
     */
    private groupCreator myCreator;
    /**
     * Set false on every failing path of createDefinedRelationshipGroup and true on its success;
     * createXProdGroup reads it straight after calling that method to decide whether to stop. The
     * user-entry builder never changes it.
     */
    private boolean blnGroupCreated;
    private JButton btnCheckAbel;
    private JButton btnCheckGroup;
    private JButton btnCheckName;
    private JButton btnDefRelnGroup;
    private JButton btnInnerAut;
    private JButton btnUserDefinedGroup;
    private JButton btnXProdGroup;
    private JButton btnZnGroup;
    private JLabel lblGeneratorButtons;
    private JLabel lblGroupName;
    private JLabel lblPropertyButtons;
    private JLabel lblResultsOfAnalysis;
    /**
     * Panel that shows the current table; every check reads its group back through getGroup, so
     * what the user sees is what gets tested. updateTable gets true only for the empty user-entry
     * table.
     */
    private groupPanel myGroup;

    /**
     * Creates the main window, building its components on the event dispatch thread.
     */
    public groupMain() {
        // invokeAndWait blocks until initComponents has run on the event dispatch thread, so every
        // field is set when the constructor returns; any checked exception from it is printed and
        // the constructor still returns normally.
        try {

            EventQueue.invokeAndWait( new Runnable() {

                @Override
                    public void run() {
                    initComponents();
                } 
            } );
        } catch ( Exception ex ) {
            ex.printStackTrace();
            System.out.println( "Error: " + ex.getLocalizedMessage() );
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        groupNamer = new groupIdentify();
        myCreator = new groupCreator();
        lblGroupName = new JLabel();
        myGroup = new groupPanel();
        lblResultsOfAnalysis = new JLabel();
        lblPropertyButtons = new JLabel();
        btnCheckGroup = new JButton();
        btnCheckAbel = new JButton();
        btnCheckName = new JButton();
        btnInnerAut = new JButton();
        lblGeneratorButtons = new JLabel();
        btnZnGroup = new JButton();
        btnXProdGroup = new JButton();
        btnUserDefinedGroup = new JButton();
        btnDefRelnGroup = new JButton();

        // Rows in the grid: 0 title, 1 table, 11 results, 12 and 14 section labels, 13 and 15
        // button rows; the empty rows between have no components and take no height.
        getContentPane().setLayout( new GridBagLayout() );

        lblGroupName.setHorizontalAlignment( SwingConstants.CENTER );
        // The title starts from groupNamer before any group has been identified.
        lblGroupName.setText( groupNamer.getName() );
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // REMAINDER makes the title span every column used by the button rows below.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        getContentPane().add( lblGroupName,gridBagConstraints );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Only the table row has vertical weight, so it takes all extra height when the window
        // grows.
        gridBagConstraints.weighty = 1.0;
        getContentPane().add( myGroup, gridBagConstraints );

        lblResultsOfAnalysis.setHorizontalAlignment( SwingConstants.CENTER );
        // The results label starts disabled; the checks enable it to show a message and the
        // builders disable and clear it after a successful build.
        lblResultsOfAnalysis.setEnabled( false );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        getContentPane().add( lblResultsOfAnalysis, gridBagConstraints );

        lblPropertyButtons.setHorizontalAlignment( SwingConstants.LEFT );
        lblPropertyButtons.setText( "Check Group Properties:" );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        // RELATIVE lets the label run up to the next-to-last column of its row.
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( lblPropertyButtons, gridBagConstraints );

        btnCheckGroup.setText( "Check if Group" );
        btnCheckGroup.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        checkIfGroup( evt );
                    } 
            } );
        // No gridx is set, so each button in row 13 takes the next column to the right of the one
        // before it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnCheckGroup, gridBagConstraints );

        btnCheckAbel.setText( "Check if Abelian" );
        btnCheckAbel.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        checkIfAbelian( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnCheckAbel, gridBagConstraints );

        btnCheckName.setText( "Find Group Name" );
        btnCheckName.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        findGroupName( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnCheckName, gridBagConstraints );

        btnInnerAut.setText( "Find Inner Automorphism" );
        btnInnerAut.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        createInnerAutGroup( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnInnerAut, gridBagConstraints );

        lblGeneratorButtons.setHorizontalAlignment( SwingConstants.LEFT );
        lblGeneratorButtons.setText( "Choose Type of Group to Enter:" );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( lblGeneratorButtons, gridBagConstraints );

        btnZnGroup.setText( "Cyclic Group" );
        btnZnGroup.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        createZnGroup( evt );
                    } 
            } );
        // As in row 13, the four builder buttons fill row 15 from left to right in the order they
        // are added.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnZnGroup, gridBagConstraints );

        btnXProdGroup.setText( "Cross Product Group" );
        btnXProdGroup.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        createXProdGroup( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnXProdGroup, gridBagConstraints );

        btnUserDefinedGroup.setText( "User Defined Group" );
        btnUserDefinedGroup.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        createUserEntryGroup( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnUserDefinedGroup, gridBagConstraints );

        btnDefRelnGroup.setText( "Defined Relationship Group" );
        btnDefRelnGroup.addActionListener( new ActionListener() {

                @Override
                        public void actionPerformed( ActionEvent evt ) {
                        createDefinedRelationshipGroup( evt );
                    } 
            } );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add( btnDefRelnGroup, gridBagConstraints );

    }


    /**
     * Collects a generator count, one size per generator, optional extra relations, then one
     * relation for each pair of generators, and builds the group from them. With 3 generators the
     * pairs are (0,1), (0,2) and (1,2), so three relation dialogs follow the sizes. Every early
     * return sets blnGroupCreated false before leaving.
     */
    private void createDefinedRelationshipGroup( ActionEvent evt ) {
        ArrayList < String > generatorList = new ArrayList < String >();
        ArrayList < groupRelation > definedRelationships = new ArrayList < groupRelation >();
        // A cancelled dialog gives null, which parseInt rejects with NumberFormatException, so
        // cancelling here shows the number error and returns.
        String defRelString = JOptionPane.showInputDialog( null,
            "Enter the number of generators in the defined relationship. ",
            "Defined Relationship Dialog", JOptionPane.QUESTION_MESSAGE );
        int defRelNumOfGenerators = -1;

        try {
            defRelNumOfGenerators = Integer.parseInt( defRelString, 10 );
        } catch ( NumberFormatException e ) {
            JOptionPane.showMessageDialog( null, defRelString
                + " is not a legal number!\n" + "Error: " + e.getMessage(),
                "Number Error", JOptionPane.ERROR_MESSAGE );
            blnGroupCreated = false;
            return;
        }

        factorial( defRelNumOfGenerators );
        System.out.println( "Defining Relationships" );
        // Checked after parsing, so 0, 1 and negative counts all stop here.
        if ( defRelNumOfGenerators < 2 ) {
            JOptionPane.showMessageDialog( null,
                "You cannot create a defined relationship with less than two groups.",
                "Defined Relationship Error", JOptionPane.ERROR_MESSAGE );
            blnGroupCreated = false;
            return;
        } 
        // Generator n gets a groupRelation built from its index and its entered size, so
        // definedRelationships starts with one entry per generator in index order.
        for ( int n = 0; n < defRelNumOfGenerators; n++ ) {
            String elementString = JOptionPane.showInputDialog( null,
                    "Enter the number of elements in generator " + n,
                    "Element Query Dialog", JOptionPane.QUESTION_MESSAGE );

            // A cancelled dialog gives null and ends the build.
            if ( elementString == null ) {
                blnGroupCreated = false;
                return;
            }

            try {
                // Parsed only to validate; the value is parsed again below when the relation is
                // built.
                Integer.parseInt( elementString, 10 );
            } catch ( NumberFormatException e ) {
                JOptionPane.showMessageDialog( null, elementString
                    + " is not a legal number!\n" + "Error: " + e.getMessage(),
                    "Number Error", JOptionPane.ERROR_MESSAGE );
                // Re-asks for the same generator, so the loop only moves on once a number is
                // entered.
                n--;
                continue;
            }

            // generatorList keeps the size strings in generator order and is passed to every later
            // groupRelation that is built from text.
            generatorList.add( elementString );
            definedRelationships.add( new groupRelation( n, Integer.parseInt( elementString,
                        10 ) ) );
        } //	for ( int n=0; n<defRelNumOfGenerators; n++ )

        boolean extraRelation = true;

        while ( extraRelation ) {
            String question = JOptionPane.showInputDialog( null,
                    "Do you have an extra relationship between generators?\n  "
                    + "Enter yes/no. ", "Relationship Dialog",
                    JOptionPane.QUESTION_MESSAGE );
            // Lowercasing lets "YES" and "Y" match, and a cancel becomes "no" so the loop ends.
            question = ( question == null ) ? "no" : question.toLowerCase();

            // Only "yes" or "y" in any case continues. Any other answer, or a cancelled dialog,
            // ends the extra relations.
            if ( ( question.compareTo( "yes" ) == 0 ) || ( question.compareTo( "y" ) == 0 ) ) {
                String relationship = JOptionPane.showInputDialog( null,
                        "Enter the extra relationship.", "Relationship Dialog",
                        JOptionPane.QUESTION_MESSAGE );

                // A cancelled dialog adds no relation.
                if ( relationship == null ) {
                    // Goes back to the yes/no question rather than ending the loop.
                    continue;
                }
                groupRelation extra = new groupRelation( relationship, generatorList );

                //	check to see if this becomes a new relationship or simply replaces an old one.
                boolean foundMatch = false;
                // The loop does not break, so every existing relation with the same left side is
                // replaced by this one; if none matches, it is appended at the end.
                for ( int i = 0; i < definedRelationships.size(); i++ ) {
                    groupRelation tempRel = definedRelationships.get( i );

                    if ( extra.getLeft().compareTo( tempRel.getLeft() ) == 0 ) {
                        definedRelationships.set( i, extra );
                        foundMatch = true;
                    } 
                } 

                if ( !foundMatch ) {
                    definedRelationships.add( extra );
                } 
            } else {
                extraRelation = false;
            } 
        } //	while ( extraRelation )
        // For i=0 and j=1 the prompt asks for "ba", and the relation is stored with j before i to
        // match that letter order.
        for ( int i = 0; i < defRelNumOfGenerators - 1; i++ ) {
            for ( int j = i + 1; j < defRelNumOfGenerators; j++ ) {
                String relationship = getNextRelationship( i, j );

                // null means the dialog was cancelled or the letters were out of order.
                if ( relationship == null ) {
                    blnGroupCreated = false;
                    return;
                }
                definedRelationships.add(
                        new groupRelation( j, i, relationship,
                            generatorList ) );
            } 
        } 

        System.out.println( "Relationships Defined" );
        // Prints every relation as left = right to standard output so the list can be checked
        // before building.
        for ( int j = 0; j < definedRelationships.size(); j++ ) {
            groupRelation temp = definedRelationships.get( j );
            System.out.println( j + ": " + temp.getLeft() + " = " + temp.getRight() );
        } 
        System.out.println( "Relationships Defined twice" );

        // On success the group is shown and named; findGroupName may enable the results label, so
        // it is disabled and cleared again afterwards.
        if ( myCreator.createDefineRelationGroup( generatorList, definedRelationships ) ) {
            myGroup.updateTable( myCreator.getGroup(), false );
            System.out.println( "Attempting to identify group" );
            findGroupName( evt );
            lblResultsOfAnalysis.setEnabled( false );
            lblResultsOfAnalysis.setText( "" );
            blnGroupCreated = true;
        } else {
            lblResultsOfAnalysis.setEnabled( true );
            lblResultsOfAnalysis.setBackground( Color.white );
            lblResultsOfAnalysis.setForeground( Color.RED );
            lblResultsOfAnalysis.setText( "Error:  " + "No Defined Relationship Group Found" );
            System.out.println( "No Defined Relationship Group Found" );
            blnGroupCreated = false;
        } 
    }

    /**
     * Asks for an order and shows an empty table of that size for the user to fill in. Orders of 1
     * or less are rejected, and a cancelled dialog gives null, which fails the parse and shows the
     * number error.
     */
    private void createUserEntryGroup( ActionEvent evt ) {
        String orderString = JOptionPane.showInputDialog( null,
                "Enter the size of the group you would like to create.",
                "User Group Dialog", JOptionPane.QUESTION_MESSAGE );
        int order = 0;

        try {
            order = Integer.parseInt( orderString, 10 );
        } catch ( NumberFormatException e ) {
            JOptionPane.showMessageDialog( null, orderString
                + " is not a legal number!\n" + "Error: " + e.getMessage(),
                "Number Error", JOptionPane.ERROR_MESSAGE );
            return;
        }

        if ( order > 1 ) {
            if ( !myCreator.createEmptyGroup( order ) ) {
                JOptionPane.showMessageDialog( null, "Error generating an empty group of "
                    + "order " + orderString + ".\n" + "NO GROUP WAS GENERATED", "Group "
                        + "Generation Error", JOptionPane.ERROR_MESSAGE );
                return;
            } 
            myGroup.updateTable( myCreator.getGroup(), true );
            lblResultsOfAnalysis.setText( "" );
        } else {
            JOptionPane.showMessageDialog( null,
                "The group order must be an integer greater than 1.", "Number Error",
                JOptionPane.ERROR_MESSAGE );
            return;
        } 
        // Reached only after a successful empty group, since every failing branch returns first.
        lblGroupName.setText( "Group Table:  User Defined" );
        lblResultsOfAnalysis.setEnabled( false );
        lblResultsOfAnalysis.setText( "" );
    } 

    /**
     * Builds the first group into myCreator, then in each pass copies the current group into
     * myGroup1, builds the next group, copies it into myGroup2 and combines the two. The combined
     * result is read back through getGroup by the next pass and by the final display. With 3
     * groups the count drops to 2 after the first group, then to 1 and 0 after two products.
     */
    private void createXProdGroup( ActionEvent evt ) {
        // Both holders start at size 0 and are overwritten with resetGroup in every pass before
        // use.
        groupMatrix myGroup1 = new groupMatrix( 0 );
        groupMatrix myGroup2 = new groupMatrix( 0 );

        String XProdString = JOptionPane.showInputDialog( null,
                "Enter the number of groups in the cross product. ", 
                "Cross Product Dialog", JOptionPane.QUESTION_MESSAGE );
        int XProdNumOfGroups = -1;

        try {
            XProdNumOfGroups = Integer.parseInt( XProdString, 10 );
        } catch ( NumberFormatException e ) {
            JOptionPane.showMessageDialog( null, XProdString
                + " is not a legal number!\n" + "Error: " + e.getMessage(),
                "Number Error", JOptionPane.ERROR_MESSAGE );
            return;
        }

        if ( XProdNumOfGroups <= 1 ) {
            JOptionPane.showMessageDialog( null,
                "You cannot create a cross product with less than two groups.",
                "Cross Product Error", JOptionPane.ERROR_MESSAGE );
            return;
        }

        // A cancelled dialog gives null, which matches neither choice and ends with the error
        // message.
        String choice = JOptionPane.showInputDialog( null, "Enter 1 if first group "
            + "is a Cyclic group, else enter 2 for a Defined Relationship. ",
            "Cross Product Choice Dialog", JOptionPane.QUESTION_MESSAGE );

        if ( "1".equals( choice ) ) {
            if ( createNextCyclicGroup() == false ) {
                return;
            } 

            XProdNumOfGroups = XProdNumOfGroups - 1;
        } else if ( "2".equals( choice ) ) {
            // The defined-relationship builder also shows and names its own group before this
            // method carries on with the product.
            createDefinedRelationshipGroup( evt );

            // blnGroupCreated is the only signal that method gives back, so it must be read
            // straight after the call.
            if ( blnGroupCreated == false ) {
                return;
            } 

            XProdNumOfGroups = XProdNumOfGroups - 1;
        } else {
            JOptionPane.showMessageDialog( null,
                "You must select either a Cyclic group or defined relationship",
                "Cross Product Error", JOptionPane.ERROR_MESSAGE );
            return;
        } 

        while ( XProdNumOfGroups > 0 ) {
            // Takes the group built so far, either the first group or the product of the last
            // pass.
            myGroup1.resetGroup( myCreator.getGroup() );

            choice = JOptionPane.showInputDialog( null, "Enter 1 if next group "
                + "is a Cyclic group, else enter 2 for a Defined Relationship. ",
                "Cross Product Choice Dialog", JOptionPane.QUESTION_MESSAGE );

            if ( "1".equals( choice ) ) {
                if ( createNextCyclicGroup() == false ) {
                    return;
                } 

                myGroup2.resetGroup( myCreator.getGroup() );
            } else if ( "2".equals( choice ) ) {
                createDefinedRelationshipGroup( evt );

                if ( blnGroupCreated == false ) {
                    return;
                } 

                myGroup2.resetGroup( myCreator.getGroup() );
            } else {
                JOptionPane.showMessageDialog( null,
                    "You must select either a Cyclic group or defined relationship",
                    "Cross Product Error", JOptionPane.ERROR_MESSAGE );
                return;
            } 

            // After this call getGroup gives the product, which the next pass and the final
            // display read.
            if ( !myCreator.createXProdGroup( myGroup1, myGroup2 ) ) {
                JOptionPane.showMessageDialog( null, "Error generating a Cross "
                    + "Product Group.\n" + "NO GROUP WAS GENERATED", "Group Generation "
                        + "Error", JOptionPane.ERROR_MESSAGE );
                return;
            } 

            XProdNumOfGroups = XProdNumOfGroups - 1;
        } 

        myGroup.updateTable( myCreator.getGroup(), false );

        findGroupName( evt );
        blnGroupCreated = true;
        lblResultsOfAnalysis.setEnabled( false );
        lblResultsOfAnalysis.setText( "" );
    } 

    /**
     * The results label is cleared even when no cyclic group was built.
     */
    private void createZnGroup( ActionEvent evt ) {
        if ( createNextCyclicGroup() ) {
            myGroup.updateTable( myCreator.getGroup(), false );
            findGroupName( evt );
            blnGroupCreated = true;
        } 
        lblResultsOfAnalysis.setEnabled( false );
        lblResultsOfAnalysis.setText( "" );
    } 

    /**
     * The current table must pass the identity, inverse and associativity checks first; && stops
     * at the first false, so later checks run only on a table that passed earlier ones.
     */
    private void createInnerAutGroup( ActionEvent evt ) {
        if ( ( myCreator.resetGroup( myGroup.getGroup() ) )
                && ( myCreator.getGroup().checkForIdentity() )
                && ( myCreator.getGroup().checkForInverse() )
                && ( myCreator.getGroup().checkIfAssociative() ) ) {
            if ( myCreator.createInnerAutGroup() ) {
                myGroup.updateTable( myCreator.getGroup(), false );
                // findGroupName resets groupNamer from the new table, so getName below reports the
                // automorphism group, and the colors set after it replace the ones findGroupName
                // chose.
                findGroupName( evt );
                lblResultsOfAnalysis.setBackground( Color.white );
                lblResultsOfAnalysis.setForeground( Color.BLUE );
                lblResultsOfAnalysis.setEnabled( true );
                lblResultsOfAnalysis.setText( "Inner Automorphism Found:  "
                    + groupNamer.getName() );
            } else {
                lblResultsOfAnalysis.setEnabled( true );
                lblResultsOfAnalysis.setBackground( Color.white );
                lblResultsOfAnalysis.setForeground( Color.RED );
                lblResultsOfAnalysis.setText( "Error:  "
                    + "No Inner Automorphism Group Found" );
                System.out.println( "No Inner Automorphism Group Found" );
            } 
        } else {
            JOptionPane.showMessageDialog( null, "Error generating an Inner "
                + "Automorphism Group.\n" + "Requires Initial Legal Group",
                "Illegal Group Error", JOptionPane.ERROR_MESSAGE );
        } 
    } 

    /**
     * Puts the group name in the title when the shown table passes every group check, and
     * otherwise says it is not a group. The else-if chain runs each check only after the ones
     * before it pass, so associativity is never tested on a table without an identity or inverses.
     */
    private void findGroupName( ActionEvent evt ) {
        lblResultsOfAnalysis.setEnabled( true );
        // The title stays disabled unless every check passes.
        lblGroupName.setEnabled( false );
        lblResultsOfAnalysis.setBackground( Color.yellow );
        lblResultsOfAnalysis.setForeground( Color.red );

        if ( myCreator.resetGroup( myGroup.getGroup() ) == false ) {
            lblGroupName.setText( "Group Table: This is not a" + " Group" );
        } else if ( myCreator.getGroup().checkForIdentity() == false ) {
            lblGroupName.setText( "Group Table: This is not a" + " Group" );
        } else if ( myCreator.getGroup().checkForInverse() == false ) {
            lblGroupName.setText( "Group Table: This is not a" + " Group" );
        } else if ( myCreator.getGroup().checkIfAssociative() == false ) {
            lblGroupName.setText( "Group Table: This is not a" + " Group" );
        } else {
            // The results label is disabled again only on success; on failure it stays enabled
            // with the yellow and red colors set above.
            lblResultsOfAnalysis.setEnabled( false );
            groupNamer.resetGroupIdentify( myCreator.getGroup() );
            lblGroupName.setEnabled( true );
            lblGroupName.setText( "Group Table: " + groupNamer.getName() );
        } 
    }

    /**
     * Runs the same checks as checkIfGroup, then commutativity, and writes the first failing
     * reason, or success in blue, into the results label.
     */
    private void checkIfAbelian( ActionEvent evt ) {
        lblResultsOfAnalysis.setEnabled( true );
        lblResultsOfAnalysis.setBackground( Color.YELLOW );
        lblResultsOfAnalysis.setForeground( Color.RED );

        // resetGroup returning false is reported as there being no table to check.
        if ( myCreator.resetGroup( myGroup.getGroup() ) == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because "
                    + "there currently is no table to check!" );
        } else if ( myCreator.getGroup().checkForIdentity() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it does "
                + "not have an identity element" );
        } else if ( myCreator.getGroup().checkForInverse() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it does "
                + "not have an inverse for each element" );
        } else if ( myCreator.getGroup().checkIfAssociative() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it is "
                + "not associative" );
        } else if ( !myCreator.getGroup().checkIfCommutative() ) {
            lblResultsOfAnalysis.setText( "The table is not an Abeliain Group because "
                + "it is not communative" );
        } else {
            lblResultsOfAnalysis.setForeground( Color.BLUE );
            lblResultsOfAnalysis.setText( "The table is an Abelian Group." );
        } 

    }

    /**
     * Writes into the results label the first group property the shown table fails, in the order
     * identity, inverse, associativity; red on yellow for a failure, blue for success.
     */
    private void checkIfGroup( ActionEvent evt ) {
        lblResultsOfAnalysis.setEnabled( true );
        lblResultsOfAnalysis.setBackground( Color.yellow );
        lblResultsOfAnalysis.setForeground( Color.red );

        if ( myCreator.resetGroup( myGroup.getGroup() ) == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because "
                    + "there currently is no table to check!" );
        } else if ( myCreator.getGroup().checkForIdentity() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it does "
                + "not have an identity element" );
        } else if ( myCreator.getGroup().checkForInverse() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it does "
                + "not have an inverse for each element" );
        } else if ( myCreator.getGroup().checkIfAssociative() == false ) {
            lblResultsOfAnalysis.setText( "The table is not a group because it is "
                + "not associative" );
        } else {
            lblResultsOfAnalysis.setForeground( Color.blue );
            lblResultsOfAnalysis.setText( "The table is a group." );
        } 

    } 

    /**
     * Asks the user for the relationship between generators b and a. <br>
     * Returns null if the dialog is cancelled or the letters of the entered relationship are not
     * in alphabetical order.
     */
    public String getNextRelationship( int a, int b ) {

        // Letters come from the indices, so a=0 and b=1 ask for "ba", and a=1, b=2 ask for "cb".
        String relationship = JOptionPane.showInputDialog( null,
                "Enter the relationship for "
                + ( (char) ( b + 'a' ) ) + ( (char) ( a + 'a' ) ) + "\n" 
                + "a represents group 1, b represents group 2, etc.\n"
                + "A is the inverse of a, B is the inverse of b, etc.",
                "Relationship Dialog", JOptionPane.QUESTION_MESSAGE );
        // A null relationship counts as length 0, so it is returned unchanged below.
        int length = ( relationship == null ) ? 0 : relationship.length();

        // Strings shorter than two characters, including the empty string and null, are returned
        // without any order check.
        if ( length < 2 ) {
            return relationship;
        } else {
            for ( int i = 0; i < ( length - 1 ); i++ ) {
                for ( int j = i + 1; j < length; j++ ) {
                    // Every pair is compared after lowercasing, so case is ignored for order;
                    // equal letters pass, and "abB" passes as "abb" while "ba" fails because 'b'
                    // comes after 'a'.
                    if (
                            ( ( relationship.toLowerCase() ).charAt( i ) > ( relationship
                                .toLowerCase() ).charAt( j ) ) ) {
                        JOptionPane.showMessageDialog( null, "Error in relationship order.  "
                            + "Must order elements so that letters are in alphabetical order.",
                            "Relationship Error", JOptionPane.ERROR_MESSAGE );
                        return null;
                    } 
                } 
            } 
        } 

        return relationship;
    } 

    /**
     * Asks the user for an order and creates a cyclic group of that order.
     */
    private boolean createNextCyclicGroup() {

        String ZnOrderString = JOptionPane.showInputDialog( null,
                "Enter the order for the Cyclic Group. ", "Cyclic Group Dialog",
                JOptionPane.QUESTION_MESSAGE );
        int ZnOrder = -1;

        try {
            ZnOrder = Integer.parseInt( ZnOrderString, 10 );
        } catch ( NumberFormatException e ) {
            JOptionPane.showMessageDialog( null, ZnOrderString
                + " is not a legal number!\n" + "Error: " + e.getMessage(),
                "Number Error", JOptionPane.ERROR_MESSAGE );
            return false;
        } 

        // Zero or a negative order returns false at the end without any message.
        if ( ZnOrder > 0 ) {
            if ( !myCreator.createCyclicGroup( ZnOrder ) ) {
                JOptionPane.showMessageDialog( null, "Error generating a Z" + ZnOrderString
                    + " Group.\n" + "NO GROUP WAS GENERATED", "Group Generation Error",
                    JOptionPane.ERROR_MESSAGE );
                return false;
            } 

            // Only clears the results label; callers show and name the new group themselves.
            lblResultsOfAnalysis.setText( "" );

            return true;
        } 

        return false;
    } 

    /**
     * Recursive product of n down to 1; n of 0 or less gives 1, and factorial(3) is 3*2*1*1 = 6.
     * Results for n above 12 exceed int range and wrap.
     */
    private int factorial( int n ) {
        if ( n <= 0 ) {
            return 1;
        } 
        return ( n * factorial( n - 1 ) );
    }

}
