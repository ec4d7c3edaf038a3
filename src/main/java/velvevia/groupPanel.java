package velvevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a groupMatrix in a JTable. The table model calls back into this panel, so cell edits are
 * written into myGroup.
 */
public class groupPanel extends JPanel {
    private groupMatrix myGroup;    ///displayed group
    private JScrollPane spnGroupTable;  ///Scroll Pane
    private JTable tblGroupTable;   ///Table for displaying data
    private groupTableModel gtmGroupModel;  ///Table model
    
    ///Constructor to setup a group panel
    public groupPanel(){
        
        ///setup initial group
        initComponents();
        
    }
    
      //////////////////////////////////////////////////////////////////////////////
    //initComponents sets up the table, its scroll pane, and table model.
    //////////////////////////////////////////////////////////////////////////////
    private void initComponents() {
        
        // The panel starts with an order-0 group, so the table is empty until updateTable is
        // called.
        myGroup = new groupMatrix();
        spnGroupTable = new JScrollPane();
        tblGroupTable = new JTable();
        
        setLayout(new BorderLayout());
        setAutoscrolls(true);
        
        ///setup table font
        tblGroupTable.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
        
        ///setup table model
         gtmGroupModel = new groupTableModel( this );
         // The model holds this panel so that accepted edits reach changeValueInGroup.
         tblGroupTable.setModel(gtmGroupModel);
        
        //setup table scroll pane
        tblGroupTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tblGroupTable.setAutoscrolls(false);
        tblGroupTable.setRowSelectionAllowed(false);
        
        spnGroupTable.setViewportView(tblGroupTable);
        
        ///add accessible info
       tblGroupTable.getAccessibleContext().setAccessibleParent(this);
        
        this.add(spnGroupTable, BorderLayout.CENTER);
    }
    
    //////////////////////////////////////////////////////////////////////////////
    //updateTable changes the current table to match the table input from another source.
    //will copy this data to the table
    //////////////////////////////////////////////////////////////////////////////
    public void updateTable( groupMatrix newTable, boolean makeEditable) {
        
        // Values are copied into myGroup. Later table edits change myGroup, not newTable.
        myGroup.resetGroup( newTable );
        
        ///setup table model
        gtmGroupModel.displayTable(newTable, makeEditable);

            //setup renderer for row text color
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

        // This must run after displayTable. Its null change event makes JTable rebuild its
        // columns, which drops any renderer set earlier. Column 0 exists even at order 0.
        renderer.setBackground(Color.BLACK);
        renderer.setForeground(Color.YELLOW);
        renderer.setFont(new Font("SansSerif", Font.PLAIN, 12)); //Set row font to plain text
        //apply to the first column, this is the row header
        tblGroupTable.getColumnModel().getColumn(0).setCellRenderer(renderer);

        tblGroupTable.getTableHeader().setBackground(Color.BLACK);
        tblGroupTable.getTableHeader().setForeground(Color.YELLOW);
    }
    
    //////////////////////////////////////////////////////////////////////////////
    //changeValueInGroup sets a single value in the group to a new value.
    //////////////////////////////////////////////////////////////////////////////
    public void changeValueInGroup( int row, int col, int value ) {

        // Only myGroup changes here; the model updates its own text copy in setValueAt.
        myGroup.setEntry( row, col, value );
    }
    
    //////////////////////////////////////////////////////////////////////////////
    //getGroup method returns a group member so other objects can manipulate it.
    //////////////////////////////////////////////////////////////////////////////
    public groupMatrix getGroup() {
        // The live object is returned. Callers' changes affect this group, but the table shows
        // them only after updateTable.
        return myGroup;
    }
}
