/*
 * Contract for printable form pages that can also be cleared and validated.
 */
package fme;

import java.awt.print.Printable;

interface Pagina_Base extends Printable
{
  void print_page();

  void clear_page();

  CHValid_Grp validar_pg();
}
