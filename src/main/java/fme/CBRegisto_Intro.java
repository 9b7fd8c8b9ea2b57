/*
 * Holds one descriptive text area for an intro page whose name and tag the caller passes in.
 * Validation requires the text and caps it at 10000 characters.
 */
package fme;

class CBRegisto_Intro extends CBRegisto
{
  public String getPagina() {return this.pag;}

  Frame_Intro PAG=null;
  String pag=null;
  
  CBRegisto_Intro(String pag,String tag)
  {
    this.pag = pag;
    
    this.tag = tag;
    
    PAG = (Frame_Intro)fmeFrame.Paginas.getPage(pag); 
    if (PAG==null) return;

    // The page gets a back-reference to this record before the field is added.
    PAG.CBData_Intro = this;
    
    started=true;
    
    // Texto Descritivo
    Campos.add(new CHCampo_TextArea("txt",PAG.getJTextArea_Txt(),this));
  }

  
  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);

    // Texto Descritivo
    if (getByName("txt").isEmpty()) err_list.add_msg(
      new CHValid_Msg("txt","Texto Descritivo - Necessário para a análise da candidatura" ));
    else if (getByName("txt").v.length()>10000) err_list.add_msg(
      new CHValid_Msg("txt","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres." ));
    
    return err_list;
  }  

}
