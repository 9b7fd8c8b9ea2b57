/*
 * Swing table model over CBTabela.dados that shows only the visible columns, mapping each view
 * column to a model column through visiveis. Edits are validated, stored and passed to the table's
 * on_update hook. The set_col helpers take model column indexes.
 */
package fme;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class CHTabela extends AbstractTableModel
{
  private static final long serialVersionUID = 1L;
  CBTabela tab;
  JTable j;
  int width = 0;
  /**
   * visiveis[view] gives the model index, so visibility flags of true, false, true give [0, 2].
   */
  Vector<Integer> visiveis = new Vector<Integer>();

  CHTabela(CBTabela tab, JTable j)
  {
    this.tab = tab;
    this.j = j;
    for (int i = 0; i < tab.cols.length; i++)
      if (tab.cols[i].visible) visiveis.add(i);
    j.setModel(this);
    j.getTableHeader().setReorderingAllowed(false);
    // Commits a cell being edited when the table loses focus, so typed values are not lost.
    j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
  }

  public int getRowCount() {return tab.dados.size();}

  public int getColumnCount() {return visiveis.size();}

  public String getColumnName(int col) {return tab.cols[visiveis.get(col)].caption;}

  public Object getValueAt(int row, int col) {return ((String[]) tab.dados.elementAt(row))[visiveis.get(col)];}

  public boolean isCellEditable(int row, int col) {return tab.cols[visiveis.get(col)].editable;}

  public void setValueAt(Object valor, int row, int col)
  {
    CHTabColModel c = tab.cols[visiveis.get(col)];
    String x = (String) getValueAt(row, col), v = c.vld == null ? (String) valor : c.vld.valida((String) valor);
    // An invalid value shows an error and leaves the cell unchanged.
    if (v == null) {
      CFType.erro((String) valor);
      return;
    }
    ((String[]) tab.dados.elementAt(row))[visiveis.get(col)] = v;
    // The hook sees the new value already stored, along with the previous value x.
    tab.on_update(c.name, row, v, x);
    fireTableRowsUpdated(row, row);
  }

  TableColumn set_col(int col, double frac, String align)
  {
    // Converts the model column to its view position. width must be set first, since the preferred
    // width is width times frac.
    TableColumn c = j.getColumnModel().getColumn(visiveis.indexOf(col));
    c.setPreferredWidth((int) (width * frac));
    if ("C".equals(align)) {
      DefaultTableCellRenderer r = new DefaultTableCellRenderer();
      r.setHorizontalAlignment(JLabel.CENTER);
      c.setCellRenderer(r);
    }
    return c;
  }

  /**
   * Replaces the cell editor with a plain text field editor.
   */
  void set_col_text(int col, double frac, String align) {set_col(col, frac, align).setCellEditor(new DefaultCellEditor(new JTextField()));}

  void set_col_check(int col, double frac)
  {
    set_col(col, frac, null).setCellRenderer((t, v, sel, foco, row, c) -> {
      JCheckBox b = new JCheckBox();
      // A cell value of "1" draws a ticked box and any other value an empty one. Only the renderer
      // changes.
      b.setSelected("1".equals(v));
      b.setHorizontalAlignment(JCheckBox.CENTER);
      return b;
    });
  }

  void set_caption(int col, String caption)
  {
    // The model caption changes as well, so validation messages built from the caption match the
    // header.
    tab.cols[col].caption = caption;
    j.getColumnModel().getColumn(visiveis.indexOf(col)).setHeaderValue(caption);
    j.getTableHeader().repaint();
  }
}
