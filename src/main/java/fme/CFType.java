/*
 * Validator built on a regular expression. parse returns the input when the whole string matches
 * and null otherwise, and valida lets the empty string through unchecked. It also carries a pt-PT
 * number format with '.' grouping.
 */
package fme;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JOptionPane;

class CFType
{
  String formato;
  NumberFormat FMT;

  CFType(String formato)
  {
    this.formato = formato;
    // Portuguese symbols give a comma decimal separator, and grouping is forced to '.', so 1234.5
    // formats as "1.234,5".
    DecimalFormatSymbols pt = new DecimalFormatSymbols(new Locale("pt", "PT"));
    pt.setGroupingSeparator('.');
    FMT = new DecimalFormat("#,##0.##", pt);
  }

  /**
   * String.matches requires the whole string to match, not just a part of it.
   */
  String parse(String s) {return s.matches(formato) ? s : null;}

  String valida(String s) {return s.length() == 0 ? s : parse(s);}

  static void erro(String s) {JOptionPane.showMessageDialog(null, "Valor inválido: " + s, "Aviso", JOptionPane.ERROR_MESSAGE);}
}
