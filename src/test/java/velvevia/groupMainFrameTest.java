package velvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/**
 * The window's jobs, headless: each test takes the path of a groupMainFrame handler through
 * groupCreator, groupPanel, groupMatrix, groupRelation and groupIdentify, with each dialog answer
 * given as a plain value.
 */
class groupMainFrameTest {

    private final groupCreator myCreator = new groupCreator();
    private final groupPanel myGroup = new groupPanel();
    private final groupIdentify groupNamer = new groupIdentify();

    ///the JTable that the panel shows
    private JTable table() {
        return (JTable) ((JScrollPane) myGroup.getComponent(0)).getViewport().getView();
    }

    ///checkIfGroup: the panel's group is copied into the creator and checked in the handler's
    ///order; names the first check that fails
    private String checkIfGroup() {
        if (!myCreator.resetGroup(myGroup.getGroup())) {
            return "no table";
        }
        groupMatrix group = myCreator.getGroup();
        if (!group.checkForIdentity()) {
            return "identity";
        } else if (!group.checkForInverse()) {
            return "inverse";
        } else if (!group.checkIfAssociative()) {
            return "associative";
        }
        return "group";
    }

    ///findGroupName: the checks of checkIfGroup, then the name
    private String findGroupName() {
        assertEquals("group", checkIfGroup());
        groupNamer.resetGroupIdentify(myCreator.getGroup());
        assertTrue(groupNamer.isIdentified());
        return groupNamer.getName();
    }

    ///createNextCyclicGroup, then the running product copied out as createXProdGroup does
    private groupMatrix cyclic(int order) {
        assertTrue(myCreator.createCyclicGroup(order));
        groupMatrix copy = new groupMatrix(0);
        copy.resetGroup(myCreator.getGroup());
        return copy;
    }

    ///createXProdGroup over cyclic factors, left to right, and the product shown in the panel
    private void crossProduct(int... orders) {
        groupMatrix running = cyclic(orders[0]);
        for (int n = 1; n < orders.length; n++) {
            assertTrue(myCreator.createXProdGroup(running, cyclic(orders[n])));
            running.resetGroup(myCreator.getGroup());
        }
        myGroup.updateTable(myCreator.getGroup(), false);
    }

    ///createDefinedRelationshipGroup: the generators' orders, any extra relations, then the
    ///relation given for each pair, and the table shown in the panel
    private void definedRelationship(List<String> orders, List<String> extras, String... pairs) {
        ArrayList<String> generatorList = new ArrayList<>(orders);
        ArrayList<groupRelation> definedRelationships = new ArrayList<>();
        for (int n = 0; n < orders.size(); n++) {
            definedRelationships.add(new groupRelation(n, Integer.parseInt(orders.get(n), 10)));
        }
        for (String extra : extras) {
            definedRelationships.add(new groupRelation(extra, generatorList));
        }
        int pair = 0;
        for (int i = 0; i < orders.size() - 1; i++) {
            for (int j = i + 1; j < orders.size(); j++) {
                definedRelationships.add(new groupRelation(j, i, pairs[pair++], generatorList));
            }
        }
        assertTrue(myCreator.createDefineRelationGroup(generatorList, definedRelationships));
        myGroup.updateTable(myCreator.getGroup(), false);
    }

    ///D3 as a user builds it: generators of orders 2 and 3, with ba = aB
    private groupMatrix d3() {
        definedRelationship(List.of("2", "3"), List.of(), "aB");
        return myGroup.getGroup();
    }

    ///a table typed in whole, shown in the panel
    private void show(int[][] rows) {
        groupMatrix typed = new groupMatrix(rows.length);
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows.length; j++) {
                typed.setEntry(i, j, rows[i][j]);
            }
        }
        myGroup.updateTable(typed, false);
    }

    @Test
    void cyclicGroupIsShownAndNamed() {
        assertTrue(myCreator.createCyclicGroup(6));
        myGroup.updateTable(myCreator.getGroup(), false);

        assertEquals(6, table().getRowCount());
        assertEquals("5", table().getValueAt(2, 4));
        assertFalse(table().isCellEditable(0, 1));
        assertEquals("Z6", findGroupName());
    }

    @Test
    void crossProductFoldsFactorsLeftToRight() {
        crossProduct(2, 3);
        assertEquals("Z6", findGroupName());

        groupMatrix running = cyclic(2);
        groupMatrix next = new groupMatrix(0);
        next.resetGroup(d3());
        assertTrue(myCreator.createXProdGroup(running, next));
        myGroup.updateTable(myCreator.getGroup(), false);
        assertEquals(12, myGroup.getGroup().getOrder());
        assertEquals("D6", findGroupName());
    }

    @Test
    void crossProductOfThreeFactorsIsNamed() {
        crossProduct(6, 6, 3);
        assertEquals("Z2 x Z3 x Z3 x Z6", findGroupName());
    }

    @Test
    void userDefinedTableTakesOnlyValuesOfTheGroup() {
        ///the table built before, of the same order, leaves no entries behind
        assertTrue(myCreator.createCyclicGroup(3));
        assertTrue(myCreator.createEmptyGroup(3));
        myGroup.updateTable(myCreator.getGroup(), true);
        JTable table = table();
        assertEquals("", table.getValueAt(0, 1));
        assertTrue(table.isCellEditable(0, 1));
        assertFalse(table.isCellEditable(0, 0));

        table.setValueAt("2", 0, 1);
        assertEquals(2, myGroup.getGroup().getEntry(0, 0));
        assertEquals("2", table.getValueAt(0, 1));

        table.setValueAt("3", 0, 1);
        table.setValueAt("x", 0, 1);
        assertEquals(2, myGroup.getGroup().getEntry(0, 0));
        assertEquals("2", table.getValueAt(0, 1));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                table.setValueAt(Integer.toString((row + col) % 3), row, col + 1);
            }
        }
        assertEquals("group", checkIfGroup());
    }

    @Test
    void definedRelationshipFollowsThePairRelation() {
        definedRelationship(List.of("2", "3"), List.of(), "aB");
        assertEquals(6, myGroup.getGroup().getOrder());
        assertEquals("D3", findGroupName());

        definedRelationship(List.of("2", "3"), List.of(), "ab");
        assertEquals("Z6", findGroupName());

        ///an extra relation comes before the pair relations, so it is applied first
        definedRelationship(List.of("2", "3"), List.of("ba = aB"), "ab");
        assertEquals("D3", findGroupName());
    }

    @Test
    void checkIfGroupNamesTheFirstFailedCheck() {
        ///a partly filled table, -1 marking the cells not yet typed in
        show(new int[][] {{0, 1, 2, 3}, {1, -1, -1, 0}, {2, -1, 0, -1}, {3, 0, -1, -1}});
        assertEquals("no table", checkIfGroup());

        show(new int[][] {{1, 1}, {1, 1}});
        assertEquals("identity", checkIfGroup());

        show(new int[][] {{0, 1, 2}, {1, 1, 1}, {2, 1, 0}});
        assertEquals("inverse", checkIfGroup());

        show(new int[][] {{0, 1, 2}, {1, 0, 1}, {2, 2, 0}});
        assertEquals("associative", checkIfGroup());

        show(new int[][] {{0, 1, 2}, {1, 2, 0}, {2, 0, 1}});
        assertEquals("group", checkIfGroup());
    }

    @Test
    void checkIfAbelianTellsD3FromZ6() {
        assertTrue(myCreator.resetGroup(d3()));
        assertFalse(myCreator.getGroup().checkIfCommutative());

        assertTrue(myCreator.resetGroup(cyclic(6)));
        assertTrue(myCreator.getGroup().checkIfCommutative());
    }

    @Test
    void findGroupNameReachesEachBranch() {
        crossProduct(2, 2);
        assertEquals("Klein 4", findGroupName());

        crossProduct(2, 4);
        assertEquals("Z2 x Z4", findGroupName());

        crossProduct(2, 2, 2);
        assertEquals("Z2 x Z2 x Z2", findGroupName());

        ///ba = Ab: a of order 4, b of order 2
        definedRelationship(List.of("4", "2"), List.of(), "Ab");
        assertEquals("D4", findGroupName());
    }

    @Test
    void innerAutomorphismGroupOfD3AndOfZ5() {
        d3();
        assertTrue(myCreator.resetGroup(myGroup.getGroup()));
        assertTrue(myCreator.createInnerAutGroup());
        myGroup.updateTable(myCreator.getGroup(), false);
        assertEquals(6, myGroup.getGroup().getOrder());
        assertEquals("D3", findGroupName());

        myGroup.updateTable(cyclic(5), false);
        assertTrue(myCreator.resetGroup(myGroup.getGroup()));
        assertTrue(myCreator.createInnerAutGroup());
        assertEquals(1, myCreator.getGroup().getOrder());
    }
}
