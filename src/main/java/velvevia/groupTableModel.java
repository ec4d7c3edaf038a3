package velvevia;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Column 0 holds row labels, so model column c >= 1 shows group column c-1.
 */
public class groupTableModel  extends AbstractTableModel  {

    private int order = 0;    ///group order, number of rows and columns
    private boolean canEditTable = false;   ///flag indicates if table should be editable
    private ArrayList<ArrayList<String>> tableRows = new ArrayList<ArrayList<String>>(); ///Rows to data
    private groupPanel topPanel;

    public groupTableModel( groupPanel inputPanel) {
       
        topPanel = inputPanel;  ///assign top panel
        
    }
    
    ///set the model to the input table, copy over each value
    public void displayTable(groupMatrix matrix, boolean makeEditable) {
        
        order = matrix.getOrder();
        canEditTable = makeEditable;

        tableRows.clear();
        
        ///initialize all of the rows
        tableRows = new ArrayList<ArrayList<String>>(order);  ///order rows
        
        //copy over each of the values into the table
        for (int i = 0; i < order; i++) {

            ArrayList<String> tableCols = new ArrayList<String>(order + 1);
            
            // Pre-filling with "-1" gives every index an element, because set on a shorter list
            // throws.
            while(tableCols.size() < order+1){
                tableCols.add(Integer.toString(-1));
            }

            for ( int j = 0; j < (order + 1); j++) {
                
                if( j == 0 ) {
                    
                    tableCols.set(j, Integer.toString(i));  //row header

                }else{
                    
                    tableCols.set( j, Integer.toString(matrix.getEntry(i, j - 1 ) ) );
                }
            }
            
            tableRows.add(i, tableCols);
        }
        
        // A null event makes JTable treat this as a structure change and rebuild its columns.
        fireTableChanged(null);
        
    }
    
    @Override
    public String getColumnName(int column) {
        
        if( column == 0 ){
            // A null name leaves the row-label column header blank.
            return null;    ///no name will be displayed
        }else{
            return Integer.toString(column - 1);    ///instead of A - Z name, use 0 - (n-1)
        }
    }

    @Override
    public int getRowCount() {
        return order;
    }

    @Override
    public int getColumnCount() {
        return (order + 1);
    }

    @Override
    public void setValueAt( Object aValue, int rowIndex, int columnIndex) {
        int value;
        try {
             // Decimal, hex ("0x") and leading-zero octal text are accepted. Non-numeric text is
             // silently dropped.
             value = Integer.decode( (String) aValue);
        }catch( NumberFormatException e) {
            //cannot fire table change, invalid value
             return;  
        }

        //if the value is invalid, the change will also be rejected
        if ( ( value >= 0 ) && ( value < order) ) {
            
            //change group
            topPanel.changeValueInGroup( rowIndex, columnIndex-1, value );

        }else{
            return; 
        }

        // The cell keeps the text as typed, e.g. "0x2", while the group stores 2.
        ArrayList<String> tableCols = tableRows.get(rowIndex);

        //set to new value
        tableCols.set(columnIndex, (String)aValue );

        tableRows.set(rowIndex, tableCols);

        fireTableCellUpdated(rowIndex, columnIndex);
 
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        ArrayList<String> tableCols = tableRows.get(rowIndex);

        // Unset "-1" cells display as blank.
        if ( "-1".equals(tableCols.get(columnIndex)) ) {
            return ("");
        } else {
            return tableCols.get(columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        
        if(canEditTable) {  
            
            return (columnIndex != 0);  ///first column is header
           
        }else{
            return false;   ///not editable
        }
        
    }

}
