/*
 * Static lookup tables used by combos and by on_xml_d. In each row, column 0 holds the code and
 * column 1 the label.
 */
package fme;

class CTabelas
{
  static CTabela Tipologia = new CTabela(new String[][] {
    {"1", "Investimento individual"}, {"2", "Investimento integrado num agrupamento"}});
  static CTabela Natureza = new CTabela(new String[][] {
    {"1", "Criação"}, {"2", "Modernização"}, {"3", "Ampliação"}, {"4", "Relocalização"}});
  /**
   * Codes are matched as exact strings, so "1" does not find "01".
   */
  static CTabela Sectores = new CTabela(new String[][] {
    {"01", "Vinho"}, {"02", "Azeite"}, {"03", "Frutas e hortícolas"}, {"04", "Leite e lacticínios"}, {"05", "Carne"}});
  static CTabela Componentes = new CTabela(new String[][] {
    {"1", "Componente 1 - Transformação"}, {"2", "Componente 2 - Comercialização"}, {"3", "Componente 3 - Serviços"}});
}
