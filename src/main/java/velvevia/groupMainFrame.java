/*
 * Builds the main window of a group-table tool: a name label, a groupPanel holding the current
 * table, a result label and two rows of buttons. Generator buttons ask for input through dialogs,
 * have the shared groupCreator build a table, push it into the panel with updateTable and then run
 * findGroupName on it. Property buttons go the other way: they load the panel's table back into
 * groupCreator with resetGroup, then test identity, inverses and associativity in that order and
 * report in the labels. The cross product builder reuses the cyclic and defined-relationship
 * builders, and learns whether the latter succeeded through the blnGroupCreated flag.
 */
package velvevia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class groupMainFrame extends JFrame {
    /**
     * Names the current table; its state is replaced by resetGroupIdentify only when findGroupName
     * finds a full group, and createInnerAutGroup reads isIdentified from it afterwards.
     */
    private groupIdentify groupNamer;
    /**
     * Shared builder whose getGroup result is the hand-off point between every builder and the
     * panel, so each new build replaces what the last one left there.
     */
    private groupCreator myCreator;

    private javax.swing.JButton btnCheckAbel;
    private javax.swing.JButton btnCheckGroup;
    private javax.swing.JButton btnCheckName;
    private javax.swing.JButton btnDefRelnGroup;
    private javax.swing.JButton btnInnerAut;
    private javax.swing.JButton btnXProdGroup;
    private javax.swing.JButton btnZnGroup;

    /**
     * Displays the table; findGroupName and the check buttons read the table back from here, not
     * from myCreator, so edits made in the panel are what gets checked.
     */
    private groupPanel myGroup;

    private javax.swing.JLabel lblGroupName;
    private javax.swing.JLabel lblGeneratorButtons;
    private javax.swing.JLabel lblPropertyButtons;
    private javax.swing.JLabel lblResultsOfAnalysis;
    private JButton btnUserDefinedGroup;

    /**
     * @note boolean variable to determine when a group was successfully created
     */
    private boolean blnGroupCreated;

    /**
     * Creates the main frame and shows it
     */
    public groupMainFrame() {
        // Components are built and placed before the frame is shown, so the first paint already
        // has the full layout.
        initComponents();
        setVisible(true);
    }

    /**
     * Creates every component, wires each button to its handler and places them on one
     * GridBagLayout, then sizes and centres the frame.
     */
    private void initComponents() {
        groupNamer = new groupIdentify();
        myCreator = new groupCreator();

        lblGroupName = new javax.swing.JLabel();
        myGroup = new groupPanel();
        lblResultsOfAnalysis = new javax.swing.JLabel();
        lblPropertyButtons = new javax.swing.JLabel();
        btnCheckGroup = new javax.swing.JButton();
        btnCheckAbel = new javax.swing.JButton();
        btnCheckName = new javax.swing.JButton();
        btnInnerAut = new javax.swing.JButton();
        lblGeneratorButtons = new javax.swing.JLabel();
        btnZnGroup = new javax.swing.JButton();
        btnXProdGroup = new javax.swing.JButton();
        btnUserDefinedGroup = new javax.swing.JButton();
        btnDefRelnGroup = new javax.swing.JButton();

        // One GridBagLayout holds all rows; the row numbers set below fix the vertical order from
        // top to bottom.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        lblGroupName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Before any table exists the label shows whatever a fresh groupIdentify reports as its
        // name.
        lblGroupName.setText(groupNamer.getName());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        getContentPane().add(lblGroupName, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Only this row has a vertical weight, so the table panel takes all extra height when the
        // window grows and the label and button rows keep their preferred height.
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(myGroup, gridBagConstraints);

        lblResultsOfAnalysis.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Starts disabled; handlers enable it to show a result and disable it again after a
        // successful build.
        lblResultsOfAnalysis.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Rows 2 to 10 hold nothing, so the result label sits directly under the table with no
        // gap.
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        getContentPane().add(lblResultsOfAnalysis, gridBagConstraints);

        lblPropertyButtons.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblPropertyButtons.setText("Check Group Properties:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        // RELATIVE makes the label span up to the last column, so it heads the button row below
        // rather than sharing a cell with a button.
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(lblPropertyButtons, gridBagConstraints);

        btnCheckGroup.setText("Check if Group");
        btnCheckGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkIfGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // No gridx is set, so it keeps GridBagConstraints' default RELATIVE and each button with
        // gridy 13 goes to the right of the previous one, giving four buttons in one row.
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnCheckGroup, gridBagConstraints);

        btnCheckAbel.setText("Check if Abelian");
        btnCheckAbel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkIfAbelian(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnCheckAbel, gridBagConstraints);

        btnCheckName.setText("Find Group Name");
        btnCheckName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                findGroupName(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnCheckName, gridBagConstraints);

        btnInnerAut.setText("Find Inner Automorphism");
        btnInnerAut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createInnerAutGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnInnerAut, gridBagConstraints);

        lblGeneratorButtons.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblGeneratorButtons.setText("Choose Type of Group to Enter:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(lblGeneratorButtons, gridBagConstraints);

        btnZnGroup.setText("Cyclic Group");
        btnZnGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createZnGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Same RELATIVE placement as row 13: the four generator buttons share row 15 in the order
        // they are added.
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnZnGroup, gridBagConstraints);

        btnXProdGroup.setText("Cross Product Group");
        btnXProdGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createXProdGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnXProdGroup, gridBagConstraints);

        btnUserDefinedGroup.setText("User Defined Group");
        btnUserDefinedGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createUserEntryGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnUserDefinedGroup, gridBagConstraints);

        btnDefRelnGroup.setText("Defined Relationship Group");
        btnDefRelnGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createDefinedRelationshipGroup(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(btnDefRelnGroup, gridBagConstraints);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 650 by 700 frame; on a 1920 by 1080 screen this gives x = (1920 - 650) / 2 =
        // 635 and y = (1080 - 700) / 2 = 190.
        setBounds((screenSize.width - 650) / 2, (screenSize.height - 700) / 2, 650, 700);
    }

    /**
     * Builds a group from generators and relations entered through dialogs; it records success or
     * failure in blnGroupCreated so that createXProdGroup can call it as a step and check the
     * result.
     */
    private void createDefinedRelationshipGroup(java.awt.event.ActionEvent evt) {
        ArrayList<String> generatorList = new ArrayList<String>();
        ArrayList<groupRelation> definedRelationships = new ArrayList<groupRelation>();
        String defRelString = JOptionPane.showInputDialog(null, "Enter the number of generators in the defined relationship. ",
                "Defined Relationship Dialog", JOptionPane.QUESTION_MESSAGE);
        int defRelNumOfGenerators = -1;
        try {
            // A cancelled dialog returns null, which Integer.parseInt rejects with
            // NumberFormatException, so cancelling here shows the number error and stops.
            defRelNumOfGenerators = Integer.parseInt(defRelString, 10);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, defRelString + " is not a legal integer!\nError: " + e.getMessage(), "Number Error", JOptionPane.ERROR_MESSAGE);
            blnGroupCreated = false;
            return;
        }
        factorial(defRelNumOfGenerators);
        System.out.println("Defining Relationships");
        // A single generator is refused, so two is the smallest count that reaches the generator
        // prompts.
        if (defRelNumOfGenerators < 2) {
            JOptionPane.showMessageDialog(null, "You cannot create a defined relationship" + " with less than two groups.",
                    "Defined Relationship Error", JOptionPane.ERROR_MESSAGE);
            blnGroupCreated = false;
            return;
        }
        // Each non-integer or non-positive answer runs n-- and then continue, so the same
        // generator index is asked again until a positive integer is entered. A cancelled dialog
        // gives null and ends the build.
        for (int n = 0; n < defRelNumOfGenerators; n++) {
            String elementString = JOptionPane.showInputDialog(null, "Enter the number of elements in generator " + n, "Element Query Dialog", JOptionPane.QUESTION_MESSAGE);
            if (elementString == null) {
                blnGroupCreated = false;
                return;
            }
            try {
                int temp = Integer.parseInt(elementString, 10);
                if (temp < 1) {
                    JOptionPane.showMessageDialog(null, "The order of a generator must be greater than 0!",
                            "Number Error", JOptionPane.ERROR_MESSAGE);
                    n--;
                    continue;
                }
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, elementString + " is not a legal integer!\nError: " + e.getMessage(),
                        "Number Error", JOptionPane.ERROR_MESSAGE);
                n--;
                continue;
            }
            // generatorList keeps the orders as entered text in generator order, and the relations
            // built later get that list to resolve letters such as a and b.
            generatorList.add(elementString);
            // Each generator first gets one relation from its index and order; an extra relation
            // entered below may replace it.
            definedRelationships.add(new groupRelation(n, Integer.parseInt(elementString, 10)));
        }
        // Loops until an answer other than yes or y; each accepted relation either replaces
        // matching relations or is appended.
        boolean extraRelation = true;
        while (extraRelation) {
            String question = JOptionPane.showInputDialog(null, "Do you have an extra relationship between generators?\n  Enter yes/no. ",
                    "Relationship Dialog", JOptionPane.QUESTION_MESSAGE);
            question = (question == null) ? "no" : question.toLowerCase();
            // The answer is lowercased first, so "Yes" and "Y" also count. Any other answer, or a
            // cancelled dialog, ends the loop.
            if (question.compareTo("yes") == 0 || question.compareTo("y") == 0) {
                String relationship = JOptionPane.showInputDialog(null, "Enter the extra relationship.", "Relationship Dialog", JOptionPane.QUESTION_MESSAGE);
                // A cancelled dialog adds no relation.
                if (relationship == null) {
                    continue;
                }
                // The relation is parsed from the typed text against the generator orders entered
                // above.
                groupRelation extra = new groupRelation(relationship, generatorList);
                boolean foundMatch = false;
                // The scan does not stop at the first hit, so every stored relation whose left
                // side equals the new one is replaced by it; only when none match is it appended.
                for (int i = 0; i < definedRelationships.size(); i++) {
                    groupRelation tempRel = definedRelationships.get(i);
                    if (extra.getLeft().compareTo(tempRel.getLeft()) == 0) {
                        definedRelationships.set(i, extra);
                        foundMatch = true;
                    }
                }
                if (!foundMatch) {
                    definedRelationships.add(extra);
                }
            } else {
                extraRelation = false;
            }
        }
        // Asks for one relation per unordered pair i < j, so n generators give n(n-1)/2 prompts;
        // for n = 3 the pairs are (0,1), (0,2), (1,2) with prompts "ba", "ca" and "cb".
        for (int i = 0; i < defRelNumOfGenerators - 1; i++) {
            for (int j = i + 1; j < defRelNumOfGenerators; j++) {
                String relationship = getNextRelationship(i, j);
                // null means the dialog was cancelled or the letters were out of order.
                if (relationship == null) {
                    blnGroupCreated = false;
                    return;
                }
                // The indices are passed as (j, i), matching the prompt, which names the higher
                // letter first.
                definedRelationships.add(new groupRelation(j, i, relationship, generatorList));
            }
        }
        System.out.println("Relationships Defined");
        for (int j = 0; j < definedRelationships.size(); j++) {
            groupRelation temp = definedRelationships.get(j);
            System.out.println(j + ": " + temp.getLeft() + " = " + temp.getRight());
        }
        System.out.println("Relationships Defined twice");
        // On success the table is shown and named right away; when this runs inside
        // createXProdGroup, the panel therefore briefly shows each factor before the product.
        if (myCreator.createDefineRelationGroup(generatorList, definedRelationships)) {
            myGroup.updateTable(myCreator.getGroup(), false);
            System.out.println("Attempting to identify group");
            findGroupName(evt);
            // findGroupName leaves the result label enabled only when the check fails, and this
            // clears it afterwards either way.
            lblResultsOfAnalysis.setEnabled(false);
            lblResultsOfAnalysis.setText("");
            blnGroupCreated = true;
        } else {
            lblResultsOfAnalysis.setBackground(Color.white);
            lblResultsOfAnalysis.setForeground(Color.RED);
            lblResultsOfAnalysis.setEnabled(true);
            lblResultsOfAnalysis.setText("Error:  No Defined Relationship Group Found");
            System.out.println("No Defined Relationship Group Found");
            blnGroupCreated = false;
        }
    }

    /**
     * Makes an empty table of the chosen order for the user to fill in; it does not set
     * blnGroupCreated and does not run findGroupName, since the cells are not filled yet.
     */
    private void createUserEntryGroup(java.awt.event.ActionEvent evt) {
        String orderString = JOptionPane.showInputDialog(null, "Enter the size of the group you would like to create.", "User Group Dialog", JOptionPane.QUESTION_MESSAGE);
        int order = 0;
        try {
            // A cancelled dialog yields null, which parseInt rejects, so it ends on the number
            // error.
            order = Integer.parseInt(orderString, 10);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, orderString + " is not a legal integer!\nError: " + e.getMessage(), "Number Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Orders 0 and 1 and negatives are refused here with a message; only 2 and up reach
        // createEmptyGroup.
        if (order > 1) {
            if (!myCreator.createEmptyGroup(order)) {
                JOptionPane.showMessageDialog(null, "Error generating an empty group of order " + orderString + ".\nNO GROUP WAS GENERATED", "Group Generation Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // This is the only builder that passes true as the second argument of updateTable.
            myGroup.updateTable(myCreator.getGroup(), true);
            lblResultsOfAnalysis.setText("");
            lblGroupName.setText("Group Table:  User Defined");
            lblResultsOfAnalysis.setEnabled(false);
            lblResultsOfAnalysis.setText("");
        } else
            JOptionPane.showMessageDialog(null, "The group order must be an integer greater than 1.", "Number Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Builds a product of two or more factors one at a time: the first factor is built alone, then
     * each later factor is combined with the group built so far. For a count of 3 the first factor
     * drops the count to 2, and the loop then runs twice, each pass adding one factor.
     */
    private void createXProdGroup(java.awt.event.ActionEvent evt) {
        // Two scratch matrices hold the left and right operands; resetGroup reloads them each
        // pass.
        groupMatrix myGroup1 = new groupMatrix(0);
        groupMatrix myGroup2 = new groupMatrix(0);
        String choice;
        String XProdString = JOptionPane.showInputDialog(null, "Enter the number of groups in the cross product. ", "Cross Product Dialog", JOptionPane.QUESTION_MESSAGE);
        int XProdNumOfGroups = -1;
        try {
            XProdNumOfGroups = Integer.parseInt(XProdString, 10);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, XProdString + " is not a legal integer!\nError: " + e.getMessage(), "Number Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Counts of 1 or less are refused before any factor is asked for.
        if (XProdNumOfGroups <= 1) {
            JOptionPane.showMessageDialog(null, "You cannot create a cross product with less than two groups.", "Cross Product Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        choice = JOptionPane.showInputDialog(null, "Enter 1 if first group is a Cyclic group, else enter 2 for a Defined Relationship. ",
                "Cross Product Choice Dialog", JOptionPane.QUESTION_MESSAGE);
        // Comparing with the literal first means a cancelled choice dialog (null) falls to the
        // error branch rather than throwing.
        if ("1".equals(choice)) {
            if (!createNextCyclicGroup())
                return;
            else {
                XProdNumOfGroups--;
            }
        } else if ("2".equals(choice)) {
            // The nested builder only reports success through blnGroupCreated, so that flag must
            // be read right after this call.
            createDefinedRelationshipGroup(evt);
            if (blnGroupCreated) {
                XProdNumOfGroups--;
            } else {
                return;
            }
        } else {
            JOptionPane.showMessageDialog(null, "You must select either a Cyclic group or defined relationship", "Cross Product Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Each pass costs one from the count and adds one factor.
        while (XProdNumOfGroups > 0) {
            // The left operand is copied from myCreator before the next factor is built, because
            // building that factor replaces myCreator's group.
            myGroup1.resetGroup(myCreator.getGroup());
            choice = JOptionPane.showInputDialog(null, "Enter 1 if next group is a Cyclic group, else enter 2 for a Defined Relationship. ",
                    "Cross Product Choice Dialog", JOptionPane.QUESTION_MESSAGE);
            if ("1".equals(choice)) {
                if (!createNextCyclicGroup())
                    return;
                else
                    myGroup2.resetGroup(myCreator.getGroup());
            } else if ("2".equals(choice)) {
                createDefinedRelationshipGroup(evt);
                if (!blnGroupCreated)
                    return;
                else
                    myGroup2.resetGroup(myCreator.getGroup());
            } else {
                JOptionPane.showMessageDialog(null, "You must select either a Cyclic group or defined relationship", "Cross Product Error", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Combines the two operands through myCreator; on failure the whole build stops with
            // nothing further shown.
            if (!myCreator.createXProdGroup(myGroup1, myGroup2)) {
                JOptionPane.showMessageDialog(null, "Error generating a Cross Product Group.\nNO GROUP WAS GENERATED", "Group Generation Error", JOptionPane.ERROR_MESSAGE);
                return;
            }

            XProdNumOfGroups--;
        }

        // The panel is updated once, after the last factor is added.
        myGroup.updateTable(myCreator.getGroup(), false);
        findGroupName(evt);
        blnGroupCreated = true;
        lblResultsOfAnalysis.setEnabled(false);
        lblResultsOfAnalysis.setText("");
    }

    private void createZnGroup(java.awt.event.ActionEvent evt) {
        // When the order dialog fails or is refused, the panel keeps its old table and only the
        // result label is cleared below.
        if (createNextCyclicGroup()) {
            myGroup.updateTable(myCreator.getGroup(), false);
            findGroupName(evt);
            blnGroupCreated = true;
        }
        lblResultsOfAnalysis.setEnabled(false);
        lblResultsOfAnalysis.setText("");
    }

    /**
     * Works from the table in the panel: it must pass identity, inverse and associativity checks
     * before its inner automorphism group is built. The new table then replaces the old one in the
     * panel and is named.
     */
    private void createInnerAutGroup(java.awt.event.ActionEvent evt) {
        // The && chain stops at the first failure, so later checks only run on a table that passed
        // the earlier ones; resetGroup failing means there is no table at all.
        if (myCreator.resetGroup(myGroup.getGroup()) && myCreator.getGroup().checkForIdentity() &&
                myCreator.getGroup().checkForInverse() && myCreator.getGroup().checkIfAssociative()) {
            if (myCreator.createInnerAutGroup()) {
                myGroup.updateTable(myCreator.getGroup(), false);
                // This names the new table; groupNamer is reset only if that table passes all
                // three checks, so isIdentified below may still reflect an earlier table.
                findGroupName(evt);
                lblResultsOfAnalysis.setBackground(Color.white);
                lblResultsOfAnalysis.setForeground(Color.BLUE);
                lblResultsOfAnalysis.setEnabled(true);
                if (groupNamer.isIdentified()) {
                    lblResultsOfAnalysis.setText("Inner Automorphism Found:  " + groupNamer.getName());
                } else {
                    lblResultsOfAnalysis.setText("Inner Automorphism Found:  Unknown Group Name");
                }
                System.out.println("Inner Automorphism Group Found");
            } else {
                lblResultsOfAnalysis.setBackground(Color.white);
                lblResultsOfAnalysis.setForeground(Color.RED);
                lblResultsOfAnalysis.setEnabled(true);
                lblResultsOfAnalysis.setText("Error:  No Inner Automorphism Group Found");
                System.out.println("No Inner Automorphism Group Found");
            }
        } else
            JOptionPane.showMessageDialog(null, "Error generating an Inner Automorphism Group.\nRequires Initial Legal Group",
                    "Illegal Group Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Loads the panel's table into myCreator and names it only when all three group checks pass;
     * any failure shows the same "not a Group" text.
     */
    private void findGroupName(java.awt.event.ActionEvent evt) {
        lblResultsOfAnalysis.setEnabled(true);
        // The name label stays disabled on every failing path and is re-enabled only on success.
        lblGroupName.setEnabled(false);
        lblResultsOfAnalysis.setBackground(Color.yellow);
        lblResultsOfAnalysis.setForeground(Color.red);
        if (!myCreator.resetGroup(myGroup.getGroup()))
            lblGroupName.setText("Group Table: This is not a Group");
        else {

            if (!myCreator.getGroup().checkForIdentity()) {
                lblGroupName.setText("Group Table: This is not a Group");
            } else if (!myCreator.getGroup().checkForInverse()) {
                lblGroupName.setText("Group Table: This is not a Group");
            } else if (!myCreator.getGroup().checkIfAssociative()) {
                lblGroupName.setText("Group Table: This is not a Group");
            } else {
                // On success the highlighted result label is switched off, since the name label
                // now carries the outcome.
                lblResultsOfAnalysis.setEnabled(false);
                groupNamer.resetGroupIdentify(myCreator.getGroup());
                lblGroupName.setEnabled(true);
                lblGroupName.setText("Group Table: " + groupNamer.getName());
            }
        }
    }

    /**
     * Reports the first failing property in a fixed order: table present, identity, inverses,
     * associativity, then commutativity. Commutativity is only tested once the group checks pass,
     * and only the all-pass case turns the text blue.
     */
    private void checkIfAbelian(java.awt.event.ActionEvent evt) {
        lblResultsOfAnalysis.setEnabled(true);
        lblResultsOfAnalysis.setBackground(Color.YELLOW);
        lblResultsOfAnalysis.setForeground(Color.RED);
        if (!myCreator.resetGroup(myGroup.getGroup())) {
            lblResultsOfAnalysis.setText("The table is not a group because there currently is no table to check!");
        } else if (!myCreator.getGroup().checkForIdentity()) {
            lblResultsOfAnalysis.setText("The table is not a group because it does not " +
                    "have an identity element");
        } else if (!myCreator.getGroup().checkForInverse()) {
            lblResultsOfAnalysis.setText("The table is not a group because it does not " +
                    "have an inverse for each element");
        } else if (!myCreator.getGroup().checkIfAssociative()) {
            lblResultsOfAnalysis.setText("The table is not a group because it is not associative");
        } else if (!myCreator.getGroup().checkIfCommutative()) {
            lblResultsOfAnalysis.setText("The table is not an Abeliain Group because it is not communative");
        } else {
            lblResultsOfAnalysis.setForeground(Color.BLUE);
            lblResultsOfAnalysis.setText("The table is an Abelian Group.");
        }
    }

    /**
     * Same check order as checkIfAbelian without the commutativity step; the red-on-yellow styling
     * is set first and switched to blue only when every check passes.
     */
    private void checkIfGroup(java.awt.event.ActionEvent evt) {
        lblResultsOfAnalysis.setEnabled(true);
        lblResultsOfAnalysis.setBackground(Color.yellow);
        lblResultsOfAnalysis.setForeground(Color.red);
        if (!myCreator.resetGroup(myGroup.getGroup())) {
            lblResultsOfAnalysis.setText("The table is not a group because there currently is no table to check!");
        } else if (!myCreator.getGroup().checkForIdentity()) {
            lblResultsOfAnalysis.setText("The table is not a group because it does not " +
                    "have an identity element");
        } else if (!myCreator.getGroup().checkForInverse()) {
            lblResultsOfAnalysis.setText("The table is not a group because it does not " +
                    "have an inverse for each element");
        } else if (!myCreator.getGroup().checkIfAssociative()) {
            lblResultsOfAnalysis.setText("The table is not a group because it is not associative");
        } else {
            lblResultsOfAnalysis.setForeground(Color.blue);
            lblResultsOfAnalysis.setText("The table is a group.");
        }
    }

    /**
     * The prompt names the pair as letters with the higher index first. For a = 0 and b = 1 it
     * shows (char)(1 + 'a') followed by (char)(0 + 'a'), which is "ba".
     */
    private String getNextRelationship(int a, int b) {
        String relationship = JOptionPane.showInputDialog(null, "Enter the relationship for " + (char) (b + 'a') +
                (char) (a + 'a') + "\na represents group 1, b represents group 2, etc.\nA is the inverse of a, B is the inverse of b, etc.",
                "Relationship Dialog", JOptionPane.QUESTION_MESSAGE);
        int length = (relationship == null) ? 0 : relationship.length();
        // Inputs shorter than two characters have nothing to order and are returned unchecked. A
        // cancelled dialog counts as length 0 and returns null.
        if (length < 2) {
            return relationship;
        }
        // Compares every pair of positions, after lowercasing, so the letters must be
        // non-decreasing and an inverse letter sorts with its lower-case one; "abA" is refused
        // because 'b' at index 1 is greater than 'a' at index 2.
        for (int i = 0; i < length - 1; i++) {
            for (int j = i + 1; j < length; j++) {
                if (relationship.toLowerCase().charAt(i) > relationship.toLowerCase().charAt(j)) {
                    JOptionPane.showMessageDialog(null, "Error in relationship order.  Must order elements so " +
                            "that letters are in alphabetical order.", "Relationship Error", JOptionPane.ERROR_MESSAGE);
                    return null;
                }
            }
        }
        return relationship;
    }

    /**
     * Asks for an order and has myCreator build a cyclic group; returns true only when that build
     * succeeds, and leaves the panel to the caller.
     */
    private boolean createNextCyclicGroup() {
        String ZnOrderString = JOptionPane.showInputDialog(null, "Enter the order for the Cyclic Group. ", "Cyclic Group Dialog", JOptionPane.QUESTION_MESSAGE);
        int ZnOrder = -1;
        try {
            ZnOrder = Integer.parseInt(ZnOrderString, 10);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, ZnOrderString + " is not a legal integer!\nError: " + e.getMessage(), "Number Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Zero and negative orders are refused with a message, so the smallest accepted order is
        // 1.
        if (ZnOrder > 0) {
            if (!myCreator.createCyclicGroup(ZnOrder)) {
                JOptionPane.showMessageDialog(null, "Error generating a Z" + ZnOrderString + " Group.\nNO GROUP WAS GENERATED", "Group Generation Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // Clears the result label text only; enabling and colour are left to the caller.
            lblResultsOfAnalysis.setText("");
            return true;
        } else {
            JOptionPane.showMessageDialog(null, ZnOrderString + " is not a legal integer!\n Order of a group must be greater than 0",
                    "Group Generation Error", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }

    /**
     * @param n The integer to calculate n!
     * @return n! (factorial)
     * @note Recursively calculates the factorial of n
     */
    private int factorial(int n) {
        // Zero and negatives give 1; 4 gives 4 * 3 * 2 * 1 * 1 = 24. Inputs of 13 or more wrap
        // around, since 13! is past the int range.
        if (n <= 0)
            return 1;
        else
            return (n * factorial(n - 1));
    }

    /**
     * Starts the program: shows the main window, and closing it ends the program.
     */
    public static void main(String[] args) {
        // The constructor already makes the window visible; the close operation is set on it
        // afterwards.
        new groupMainFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

}
