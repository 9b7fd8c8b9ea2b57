/*
 * Table whose tooltip is the text of the cell under the mouse. It shows no tooltip outside any
 * cell, or over a cell whose text is empty.
 */
package fme;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;

class JTable_Tip extends JTable
{
  private static final long serialVersionUID = 1L;
  CBTabela tab = null;

  JTable_Tip(int rows, int cols, JPanel painel) {super(rows, cols);}

  public String getToolTipText(MouseEvent e)
  {
    int row = rowAtPoint(e.getPoint()), col = columnAtPoint(e.getPoint());
    String v = row < 0 || col < 0 ? "" : "" + getValueAt(row, col);
    return v.isEmpty() ? null : v;
  }
}
