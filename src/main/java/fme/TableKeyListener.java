/*
 * Key handler that blanks the selected cell of a CBTabela's table when Delete is pressed, but only
 * if a cell is selected and that cell is editable.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

class TableKeyListener extends KeyAdapter
{
  CBTabela tab;

  TableKeyListener(CBTabela tab) {this.tab = tab;}

  public void keyPressed(KeyEvent e)
  {
    JTable j = tab.handler.j;
    int row = j.getSelectedRow(), col = j.getSelectedColumn();
    if (e.getKeyCode() == KeyEvent.VK_DELETE && row >= 0 && col >= 0 && j.isCellEditable(row, col)) j.setValueAt("", row, col);
  }
}
