/*
 * Shared validators: plain integers, four-digit years, dates, signed decimals, amounts with up to
 * two decimals, and the Portuguese NIF with its check digit.
 */
package fme;

class CFLib
{
  static CFType VLD_INT = new CFType("\\d+");
  static CFType VLD_ANO = new CFType("\\d{4}");
  static CFType VLD_DATA = new CFType_Data();
  static CFType VLD_NUM = new CFType("-?\\d+(\\.\\d+)?");
  static CFType VLD_VALOR_S = new CFType("-?\\d+(\\.\\d{1,2})?") {
    // A comma is turned into a point before matching, and the point form is what gets stored, so
    // "12,5" becomes "12.5".
    String parse(String s) {return super.parse(s.replace(',', '.'));}
  };
  static CFType VLD_NIF = new CFType("\\d{9}") {
    String parse(String s)
    {
      if (super.parse(s) == null) return null;
      int soma = 0;
      // The first eight digits are weighted 9 down to 2. A remainder of 0 or 1 mod 11 requires
      // check digit 0, and any other remainder r requires 11 - r. A sum of 100 leaves 1, so the
      // ninth digit must be 0.
      for (int i = 0; i < 8; i++) soma += (s.charAt(i) - '0') * (9 - i);
      int digito = soma % 11 < 2 ? 0 : 11 - soma % 11;
      return s.charAt(8) - '0' == digito ? s : null;
    }
  };
}
