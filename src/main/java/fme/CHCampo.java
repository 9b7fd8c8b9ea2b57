/*
 * Holds a field's stored string and keeps its widget in step through show. setValue stores and
 * redisplays the value, and edit validates input, then stores it and notifies the owning record.
 */
package fme;

abstract class CHCampo
{
  String name, v = "";
  CFType vld = null;
  CBRegisto registo = null;

  boolean isEmpty() {return v.length() == 0;}

  double valueAsDouble() {return _lib.to_double(v);}

  abstract void show();

  void setValue(String v)
  {
    this.v = v == null ? "" : v;
    show();
  }

  void edit(String nv)
  {
    String valor = vld == null ? nv : vld.valida(nv);
    // Invalid input restores the widget to the stored value and shows an error. Valid but
    // unchanged input only redisplays, which shows the normalised form. A real change is stored
    // first, and then on_update receives the field name.
    if (valor == null || valor.equals(v)) show();
    if (valor == null) CFType.erro(nv);
    else if (!valor.equals(v)) {
      setValue(valor);
      if (registo != null) registo.on_update(name);
    }
  }
}
