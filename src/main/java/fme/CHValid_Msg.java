/*
 * One validation message. Its type defaults to 'E', and %o is expanded to the mandatory-fill text.
 */
package fme;

class CHValid_Msg
{
  String tag, text;
  char tipo;

  CHValid_Msg(String tag, String text) {this(tag, 'E', text);}

  CHValid_Msg(String tag, char tipo, String text)
  {
    this.tag = tag;
    this.tipo = tipo;
    this.text = text.replace("%o", "preenchimento obrigatório");
  }
}
