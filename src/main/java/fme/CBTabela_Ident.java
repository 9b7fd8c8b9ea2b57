package fme;

import javax.swing.JOptionPane;

/**
 * Identification table of promoters: number, name and NIF, one row each.
 */
class CBTabela_Ident extends CBTabela {

    public String getPagina() {
        return pag;
    }

    Frame_N_Tabs PAG = null;
    String pag = "N_Tabs";
    boolean dirty = false;

    CBTabela_Ident() {
        super();

        // Organizacao da tabela
        tag = "Ident";

        // Inicializa o frame
        PAG = (Frame_N_Tabs) fmeFrame.Paginas.getPage(pag);
        if (PAG == null)
            return;
        started = true;

        // Inicializacao do modelo da tabela
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("num", "Num.", true, false, true, null);
        cols[1] = new CHTabColModel("nome", "Nome", true, true, true, null);
        cols[2] = new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);

        init();
        init_handler(PAG.getJTable_Ident());
        PAG.getJTable_Ident().tab = this;

        // Ouve o teclado
        PAG.getJTable_Ident().addKeyListener(new TableKeyListener(this));

        // Dimensões da tabela
        handler.width = PAG.getJScrollPane_Ident().getWidth() - 2;
        handler.set_col(0, .1, "C");
        handler.set_col_text(1, .5, "C");
        handler.set_col_text(2, .371, "C");
    }

    void on_update(String colname, int row, String v, String x) {
        // A new, non-empty NIF is compared, ignoring case, with every other row. On the first match
        // the user is warned and the cell is cleared.
        if (colname.equalsIgnoreCase("nif")) {
            // Verifica se o nif ja existe
            for (int i = 0; i < dados.size(); i++)
                if (i != row && !v.isEmpty() && v.equalsIgnoreCase(getColValue("nif", i))) {
                    String msg = "NIF " + v + " duplicado! Por favor indique outro número fiscal.";
                    JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.ERROR_MESSAGE);
                    setColValue("nif", row, "");
                    return;
                }
        }
    }

    void add_rows(int nrows) {
        for (int i = 0; i < nrows; i++)
            on_add_row(i + 1);
    }

    public void init() {
        dirty = false;
        init_dados(0);
    }

    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, err_text);

        // - lista diferente de zero
        if (!isEmpty()) {
            // - todas as colunas completas
            linhas:
            for (int i=0;i<dados.size();i++) {
                String [] row = (String []) dados.elementAt(i);
                for (int j=0;j<row.length;j++)
                    if (row[j].equals("")) {
                        err_list.add_msg(
                                new CHValid_Msg("ident", "A tabela deve estar completamente preenchida"));
                        break linhas;
                    }
            }
        } else err_list.add_msg(new CHValid_Msg("ident", "Tabela Vazia"));

        return err_list;
    }
}
