/*
 * Base for table records. Each row is a String[] with one slot per entry of cols, stored in dados,
 * and the Swing model CHTabela reads these rows through handler. Row operations act on the table's
 * selected row and then fire a data change so the view redraws. xmlPrint writes one Reg element
 * per row, and xmlValue rebuilds the rows, starting a new row each time the first xml column
 * arrives. cols must be set before init_dados, init_handler or any row operation.
 */
package fme;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JOptionPane;

abstract class CBTabela extends CBRegisto
{
  CHTabColModel[] cols;
  Vector dados = new Vector();
  CHTabela handler = null;
  /**
   * Index of the row being filled during an XML load. At -1, the next first-column tag fills row
   * 0.
   */
  int xml_row = -1;

  /**
   * Replaces all rows with n blank rows and resets xml_row, so a load after clear overwrites rows
   * from the top.
   */
  void init_dados(int n)
  {
    dados = new Vector();
    for (int i = 0; i < n; i++) dados.add(nova_linha());
    xml_row = -1;
    actualiza();
  }

  private String[] nova_linha()
  {
    String[] linha = new String[cols.length];
    // Cells start as "" rather than null, so emptiness checks and XML output never meet null.
    Arrays.fill(linha, "");
    return linha;
  }

  private void actualiza() {if (handler != null) handler.fireTableDataChanged();}

  void init_handler(JTable_Tip j) {handler = new CHTabela(this, j);}

  int getColIndex(String name)
  {
    for (int i = 0; i < cols.length; i++)
      if (cols[i].name.equals(name)) return i;
    // Returns -1 when no column has the name.
    return -1;
  }

  String getColValue(String name, int row) {return ((String[]) dados.elementAt(row))[getColIndex(name)];}

  void setColValue(String name, int row, String v)
  {
    ((String[]) dados.elementAt(row))[getColIndex(name)] = v;
    actualiza();
  }

  double valor(int row, int col) {return _lib.to_double(((String[]) dados.elementAt(row))[col]);}

  /**
   * True when any row has a non-empty cell in col. False when there are no rows.
   */
  boolean preenchido(int col)
  {
    for (Object linha : dados)
      if (!((String[]) linha)[col].isEmpty()) return true;
    return false;
  }

  boolean isEmpty() {return dados.isEmpty();}

  /**
   * Empty cells are ignored, so blanks may repeat. For the column values "a", "", "a", the check
   * returns false at the third row.
   */
  boolean isUnique(String col)
  {
    HashSet<String> vistos = new HashSet<String>();
    for (int i = 0; i < dados.size(); i++)
      if (!getColValue(col, i).isEmpty() && !vistos.add(getColValue(col, i))) return false;
    return true;
  }

  boolean on_add_row()
  {
    dados.add(nova_linha());
    actualiza();
    return true;
  }

  /**
   * Appends a blank row and writes num into the first column of that new last row.
   */
  boolean on_add_row(int num)
  {
    on_add_row();
    setColValue(cols[0].name, dados.size() - 1, "" + num);
    return true;
  }

  boolean on_ins_row()
  {
    int n = handler.j.getSelectedRow();
    // Inserts above the selected row. With nothing selected it returns false and changes nothing.
    if (n < 0) return false;
    dados.insertElementAt(nova_linha(), n);
    actualiza();
    return true;
  }

  boolean on_del_row(boolean ask)
  {
    int n = handler.j.getSelectedRow();
    // The row is removed only if a row is selected and, when ask is true, the user answers Yes.
    // Short-circuiting means no dialog appears when nothing is selected.
    if (n < 0 || ask && JOptionPane.showConfirmDialog(handler.j, "Deseja apagar a linha seleccionada?", "Apagar",
      JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) return false;
    dados.removeElementAt(n);
    actualiza();
    return true;
  }

  boolean on_copy_row()
  {
    int n = handler.j.getSelectedRow();
    if (n < 0) return false;
    // The copy goes directly below the source. clone copies the array of immutable strings, so the
    // two rows can then change independently.
    dados.insertElementAt(((String[]) dados.elementAt(n)).clone(), n + 1);
    actualiza();
    return true;
  }

  boolean on_up_row()
  {
    int n = handler.j.getSelectedRow();
    // Fails for the first row or when nothing is selected. For n = 2, the row is removed and
    // reinserted at 1, and the selection follows it.
    if (n < 1) return false;
    dados.insertElementAt(dados.remove(n), n - 1);
    actualiza();
    handler.j.setRowSelectionInterval(n - 1, n - 1);
    return true;
  }

  /**
   * Hook called after a cell changes, with the new value v and the old value x.
   */
  void on_update(String colname, int row, String v, String x) {}

  void clear() {init_dados(0);}

  public String xmlPrint()
  {
    String xml = "<" + tag + ">\n";
    for (int i = 0; i < dados.size(); i++) {
      xml += "<Reg>\n";
      for (int c = 0; c < cols.length; c++)
        if (cols[c].xml) xml += _lib.xml_encode(cols[c].name, ((String[]) dados.elementAt(i))[c]);
      xml += xmlPrintInternal(i) + "</Reg>\n";
    }
    return xml + "</" + tag + ">\n";
  }

  String xmlPrintInternal(int row) {return "";}

  public void xmlValue(String path, String tag, String v)
  {
    int c = getColIndex(tag), primeira = 0;
    while (!cols[primeira].xml) primeira++;
    if (c < 0 || !cols[c].xml) return;
    // Each time the first xml column arrives, the next row is used, and rows are appended only
    // beyond the current size. The first xml column must therefore come first inside each Reg, as
    // xmlPrint writes it.
    if (c == primeira && ++xml_row >= dados.size()) dados.add(nova_linha());
    String x = ((String[]) dados.elementAt(xml_row))[c];
    ((String[]) dados.elementAt(xml_row))[c] = v;
    // The hook runs before the redraw and receives the previous cell value.
    on_update(tag, xml_row, v, x);
    actualiza();
  }
}
