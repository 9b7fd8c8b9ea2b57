package fme;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date validator for yyyy-MM-dd. It requires both the exact shape and a real calendar date.
 */
class CFType_Data extends CFType
{
  CFType_Data() {super("\\d{4}-\\d{2}-\\d{2}");}

  String parse(String s) {return parse_date(s) == null ? null : s;}

  static Date parse_date(String s)
  {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
    // Non-lenient parsing rejects values such as month 13 instead of rolling them into the next
    // year.
    f.setLenient(false);
    try {
      // The regex check comes first because SimpleDateFormat.parse would accept trailing text
      // after the date.
      return s.matches("\\d{4}-\\d{2}-\\d{2}") ? f.parse(s) : null;
    } catch (Exception e) {
      return null;
    }
  }
}
