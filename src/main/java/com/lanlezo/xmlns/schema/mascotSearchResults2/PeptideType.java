package com.lanlezo.xmlns.schema.mascotSearchResults2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML peptideType.
 *
 * This is a complex type.
 */
public interface PeptideType extends XmlObject {
  /**
   * The schema type is looked up once, when this interface is first initialized, through the class
   * loader that loaded PeptideType. The type system named here must therefore be reachable from
   * that loader, whichever thread first touches the interface. Every Factory method below passes
   * this constant on, so a failed lookup here breaks all of them. The cast narrows the resolved
   * handle to SchemaType.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(PeptideType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("peptidetypecdadtype");

  /**
   * Gets the "pep_exp_mz" element
   */
  double getPepExpMz();

  /**
   * Gets (as xml) the "pep_exp_mz" element
   */
  org.apache.xmlbeans.XmlDouble xgetPepExpMz();

  /**
   * Sets the "pep_exp_mz" element
   */
  void setPepExpMz(double pepExpMz);

  /**
   * Sets (as xml) the "pep_exp_mz" element
   */
  void xsetPepExpMz(org.apache.xmlbeans.XmlDouble pepExpMz);

  /**
   * Gets the "pep_exp_mr" element
   */
  double getPepExpMr();

  /**
   * Gets (as xml) the "pep_exp_mr" element
   */
  org.apache.xmlbeans.XmlDouble xgetPepExpMr();

  /**
   * True if has "pep_exp_mr" element
   */
  boolean isSetPepExpMr();

  /**
   * Sets the "pep_exp_mr" element
   */
  void setPepExpMr(double pepExpMr);

  /**
   * Sets (as xml) the "pep_exp_mr" element
   */
  void xsetPepExpMr(org.apache.xmlbeans.XmlDouble pepExpMr);

  /**
   * Unsets the "pep_exp_mr" element
   */
  void unsetPepExpMr();

  /**
   * Gets the "pep_exp_z" element
   */
  java.math.BigInteger getPepExpZ();

  /**
   * Gets (as xml) the "pep_exp_z" element
   */
  PepExpZ xgetPepExpZ();

  /**
   * True if has "pep_exp_z" element
   */
  boolean isSetPepExpZ();

  /**
   * Sets the "pep_exp_z" element
   */
  void setPepExpZ(java.math.BigInteger pepExpZ);

  /**
   * Sets (as xml) the "pep_exp_z" element
   */
  void xsetPepExpZ(PepExpZ pepExpZ);

  /**
   * Unsets the "pep_exp_z" element
   */
  void unsetPepExpZ();

  /**
   * Gets the "pep_calc_mr" element
   */
  double getPepCalcMr();

  /**
   * Gets (as xml) the "pep_calc_mr" element
   */
  PepCalcMr xgetPepCalcMr();

  /**
   * True if has "pep_calc_mr" element
   */
  boolean isSetPepCalcMr();

  /**
   * Sets the "pep_calc_mr" element
   */
  void setPepCalcMr(double pepCalcMr);

  /**
   * Sets (as xml) the "pep_calc_mr" element
   */
  void xsetPepCalcMr(PepCalcMr pepCalcMr);

  /**
   * Unsets the "pep_calc_mr" element
   */
  void unsetPepCalcMr();

  /**
   * Gets the "pep_delta" element
   */
  double getPepDelta();

  /**
   * Gets (as xml) the "pep_delta" element
   */
  org.apache.xmlbeans.XmlDouble xgetPepDelta();

  /**
   * True if has "pep_delta" element
   */
  boolean isSetPepDelta();

  /**
   * Sets the "pep_delta" element
   */
  void setPepDelta(double pepDelta);

  /**
   * Sets (as xml) the "pep_delta" element
   */
  void xsetPepDelta(org.apache.xmlbeans.XmlDouble pepDelta);

  /**
   * Unsets the "pep_delta" element
   */
  void unsetPepDelta();

  /**
   * Gets the "pep_start" element
   */
  long getPepStart();

  /**
   * Gets (as xml) the "pep_start" element
   */
  PepStart xgetPepStart();

  /**
   * True if has "pep_start" element
   */
  boolean isSetPepStart();

  /**
   * Sets the "pep_start" element
   */
  void setPepStart(long pepStart);

  /**
   * Sets (as xml) the "pep_start" element
   */
  void xsetPepStart(PepStart pepStart);

  /**
   * Unsets the "pep_start" element
   */
  void unsetPepStart();

  /**
   * Gets the "pep_end" element
   */
  long getPepEnd();

  /**
   * Gets (as xml) the "pep_end" element
   */
  PepEnd xgetPepEnd();

  /**
   * True if has "pep_end" element
   */
  boolean isSetPepEnd();

  /**
   * Sets the "pep_end" element
   */
  void setPepEnd(long pepEnd);

  /**
   * Sets (as xml) the "pep_end" element
   */
  void xsetPepEnd(PepEnd pepEnd);

  /**
   * Unsets the "pep_end" element
   */
  void unsetPepEnd();

  /**
   * Gets the "pep_miss" element
   */
  int getPepMiss();

  /**
   * Gets (as xml) the "pep_miss" element
   */
  PepMiss xgetPepMiss();

  /**
   * True if has "pep_miss" element
   */
  boolean isSetPepMiss();

  /**
   * Sets the "pep_miss" element
   */
  void setPepMiss(int pepMiss);

  /**
   * Sets (as xml) the "pep_miss" element
   */
  void xsetPepMiss(PepMiss pepMiss);

  /**
   * Unsets the "pep_miss" element
   */
  void unsetPepMiss();

  /**
   * Gets the "pep_score" element
   */
  double getPepScore();

  /**
   * Gets (as xml) the "pep_score" element
   */
  PepScore xgetPepScore();

  /**
   * True if has "pep_score" element
   */
  boolean isSetPepScore();

  /**
   * Sets the "pep_score" element
   */
  void setPepScore(double pepScore);

  /**
   * Sets (as xml) the "pep_score" element
   */
  void xsetPepScore(PepScore pepScore);

  /**
   * Unsets the "pep_score" element
   */
  void unsetPepScore();

  /**
   * Gets the "pep_homol" element
   */
  double getPepHomol();

  /**
   * Gets (as xml) the "pep_homol" element
   */
  org.apache.xmlbeans.XmlDouble xgetPepHomol();

  /**
   * True if has "pep_homol" element
   */
  boolean isSetPepHomol();

  /**
   * Sets the "pep_homol" element
   */
  void setPepHomol(double pepHomol);

  /**
   * Sets (as xml) the "pep_homol" element
   */
  void xsetPepHomol(org.apache.xmlbeans.XmlDouble pepHomol);

  /**
   * Unsets the "pep_homol" element
   */
  void unsetPepHomol();

  /**
   * Gets the "pep_ident" element
   */
  double getPepIdent();

  /**
   * Gets (as xml) the "pep_ident" element
   */
  org.apache.xmlbeans.XmlDouble xgetPepIdent();

  /**
   * True if has "pep_ident" element
   */
  boolean isSetPepIdent();

  /**
   * Sets the "pep_ident" element
   */
  void setPepIdent(double pepIdent);

  /**
   * Sets (as xml) the "pep_ident" element
   */
  void xsetPepIdent(org.apache.xmlbeans.XmlDouble pepIdent);

  /**
   * Unsets the "pep_ident" element
   */
  void unsetPepIdent();

  /**
   * Gets the "pep_expect" element
   */
  double getPepExpect();

  /**
   * Gets (as xml) the "pep_expect" element
   */
  PepExpect xgetPepExpect();

  /**
   * True if has "pep_expect" element
   */
  boolean isSetPepExpect();

  /**
   * Sets the "pep_expect" element
   */
  void setPepExpect(double pepExpect);

  /**
   * Sets (as xml) the "pep_expect" element
   */
  void xsetPepExpect(PepExpect pepExpect);

  /**
   * Unsets the "pep_expect" element
   */
  void unsetPepExpect();

  /**
   * Gets the "pep_res_before" element
   */
  java.lang.String getPepResBefore();

  /**
   * Gets (as xml) the "pep_res_before" element
   */
  org.apache.xmlbeans.XmlString xgetPepResBefore();

  /**
   * True if has "pep_res_before" element
   */
  boolean isSetPepResBefore();

  /**
   * Sets the "pep_res_before" element
   */
  void setPepResBefore(java.lang.String pepResBefore);

  /**
   * Sets (as xml) the "pep_res_before" element
   */
  void xsetPepResBefore(org.apache.xmlbeans.XmlString pepResBefore);

  /**
   * Unsets the "pep_res_before" element
   */
  void unsetPepResBefore();

  /**
   * Gets the "pep_seq" element
   */
  java.lang.String getPepSeq();

  /**
   * Gets (as xml) the "pep_seq" element
   */
  org.apache.xmlbeans.XmlString xgetPepSeq();

  /**
   * True if has "pep_seq" element
   */
  boolean isSetPepSeq();

  /**
   * Sets the "pep_seq" element
   */
  void setPepSeq(java.lang.String pepSeq);

  /**
   * Sets (as xml) the "pep_seq" element
   */
  void xsetPepSeq(org.apache.xmlbeans.XmlString pepSeq);

  /**
   * Unsets the "pep_seq" element
   */
  void unsetPepSeq();

  /**
   * Gets the "pep_res_after" element
   */
  java.lang.String getPepResAfter();

  /**
   * Gets (as xml) the "pep_res_after" element
   */
  org.apache.xmlbeans.XmlString xgetPepResAfter();

  /**
   * True if has "pep_res_after" element
   */
  boolean isSetPepResAfter();

  /**
   * Sets the "pep_res_after" element
   */
  void setPepResAfter(java.lang.String pepResAfter);

  /**
   * Sets (as xml) the "pep_res_after" element
   */
  void xsetPepResAfter(org.apache.xmlbeans.XmlString pepResAfter);

  /**
   * Unsets the "pep_res_after" element
   */
  void unsetPepResAfter();

  /**
   * Gets the "pep_frame" element
   */
  int getPepFrame();

  /**
   * Gets (as xml) the "pep_frame" element
   */
  PepFrame xgetPepFrame();

  /**
   * True if has "pep_frame" element
   */
  boolean isSetPepFrame();

  /**
   * Sets the "pep_frame" element
   */
  void setPepFrame(int pepFrame);

  /**
   * Sets (as xml) the "pep_frame" element
   */
  void xsetPepFrame(PepFrame pepFrame);

  /**
   * Unsets the "pep_frame" element
   */
  void unsetPepFrame();

  /**
   * Gets the "pep_var_mod" element
   */
  java.lang.String getPepVarMod();

  /**
   * Gets (as xml) the "pep_var_mod" element
   */
  org.apache.xmlbeans.XmlString xgetPepVarMod();

  /**
   * True if has "pep_var_mod" element
   */
  boolean isSetPepVarMod();

  /**
   * Sets the "pep_var_mod" element
   */
  void setPepVarMod(java.lang.String pepVarMod);

  /**
   * Sets (as xml) the "pep_var_mod" element
   */
  void xsetPepVarMod(org.apache.xmlbeans.XmlString pepVarMod);

  /**
   * Unsets the "pep_var_mod" element
   */
  void unsetPepVarMod();

  /**
   * Gets the "pep_var_mod_pos" element
   */
  java.lang.String getPepVarModPos();

  /**
   * Gets (as xml) the "pep_var_mod_pos" element
   */
  org.apache.xmlbeans.XmlString xgetPepVarModPos();

  /**
   * True if has "pep_var_mod_pos" element
   */
  boolean isSetPepVarModPos();

  /**
   * Sets the "pep_var_mod_pos" element
   */
  void setPepVarModPos(java.lang.String pepVarModPos);

  /**
   * Sets (as xml) the "pep_var_mod_pos" element
   */
  void xsetPepVarModPos(org.apache.xmlbeans.XmlString pepVarModPos);

  /**
   * Unsets the "pep_var_mod_pos" element
   */
  void unsetPepVarModPos();

  /**
   * Gets the "pep_num_match" element
   */
  long getPepNumMatch();

  /**
   * Gets (as xml) the "pep_num_match" element
   */
  org.apache.xmlbeans.XmlLong xgetPepNumMatch();

  /**
   * True if has "pep_num_match" element
   */
  boolean isSetPepNumMatch();

  /**
   * Sets the "pep_num_match" element
   */
  void setPepNumMatch(long pepNumMatch);

  /**
   * Sets (as xml) the "pep_num_match" element
   */
  void xsetPepNumMatch(org.apache.xmlbeans.XmlLong pepNumMatch);

  /**
   * Unsets the "pep_num_match" element
   */
  void unsetPepNumMatch();

  /**
   * Gets the "pep_scan_title" element
   */
  java.lang.String getPepScanTitle();

  /**
   * Gets (as xml) the "pep_scan_title" element
   */
  org.apache.xmlbeans.XmlString xgetPepScanTitle();

  /**
   * True if has "pep_scan_title" element
   */
  boolean isSetPepScanTitle();

  /**
   * Sets the "pep_scan_title" element
   */
  void setPepScanTitle(java.lang.String pepScanTitle);

  /**
   * Sets (as xml) the "pep_scan_title" element
   */
  void xsetPepScanTitle(org.apache.xmlbeans.XmlString pepScanTitle);

  /**
   * Unsets the "pep_scan_title" element
   */
  void unsetPepScanTitle();

  /**
   * Gets array of all "quant_pep_ratio" elements
   */
  QuantPepRatio[] getQuantPepRatioArray();

  /**
   * Gets ith "quant_pep_ratio" element
   */
  QuantPepRatio getQuantPepRatioArray(int i);

  /**
   * Returns number of "quant_pep_ratio" element
   */
  int sizeOfQuantPepRatioArray();

  /**
   * Sets array of all "quant_pep_ratio" element
   */
  void setQuantPepRatioArray(QuantPepRatio[] quantPepRatioArray);

  /**
   * Sets ith "quant_pep_ratio" element
   */
  void setQuantPepRatioArray(int i, QuantPepRatio quantPepRatio);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "quant_pep_ratio" element
   */
  QuantPepRatio insertNewQuantPepRatio(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "quant_pep_ratio" element
   */
  QuantPepRatio addNewQuantPepRatio();

  /**
   * Removes the ith "quant_pep_ratio" element
   */
  void removeQuantPepRatio(int i);

  /**
   * Gets the "query" attribute
   */
  long getQuery();

  /**
   * Gets (as xml) the "query" attribute
   */
  org.apache.xmlbeans.XmlLong xgetQuery();

  /**
   * Sets the "query" attribute
   */
  void setQuery(long query);

  /**
   * Sets (as xml) the "query" attribute
   */
  void xsetQuery(org.apache.xmlbeans.XmlLong query);

  /**
   * Gets the "rank" attribute
   */
  long getRank();

  /**
   * Gets (as xml) the "rank" attribute
   */
  org.apache.xmlbeans.XmlLong xgetRank();

  /**
   * True if has "rank" attribute
   */
  boolean isSetRank();

  /**
   * Sets the "rank" attribute
   */
  void setRank(long rank);

  /**
   * Sets (as xml) the "rank" attribute
   */
  void xsetRank(org.apache.xmlbeans.XmlLong rank);

  /**
   * Unsets the "rank" attribute
   */
  void unsetRank();

  /**
   * Gets the "isbold" attribute
   */
  boolean getIsbold();

  /**
   * Gets (as xml) the "isbold" attribute
   */
  org.apache.xmlbeans.XmlBoolean xgetIsbold();

  /**
   * True if has "isbold" attribute
   */
  boolean isSetIsbold();

  /**
   * Sets the "isbold" attribute
   */
  void setIsbold(boolean isbold);

  /**
   * Sets (as xml) the "isbold" attribute
   */
  void xsetIsbold(org.apache.xmlbeans.XmlBoolean isbold);

  /**
   * Unsets the "isbold" attribute
   */
  void unsetIsbold();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Unlike the lookup of type above, each call here uses the type loader tied to the calling
     * thread's context class loader, chosen afresh every time. A null options argument means the
     * default options. The result is an empty PeptideType with no required element or attribute
     * filled in, so pep_exp_mz and query must be set before it describes a complete peptide.
     */
    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType newInstance() {
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    /**
     * This is the same as newInstance() but with caller-supplied options; newInstance() is this
     * call with null.
     */
    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType newInstance( XmlOptions options) {
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.lang.String xmlAsString) throws XmlException {
      // The whole string is read as content of PeptideType.type, and malformed XML raises
      // XmlException. Call validate() on the result to check it against the schema rules, such as
      // the required pep_exp_mz.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      // This is the same as parse(String) with caller options; the options apply to this load
      // only.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. File file) throws XmlException, java.io.IOException {
      // This adds IOException for failures reading the file, on top of XmlException for malformed
      // content.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( file, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. File file, XmlOptions options) throws XmlException, java.io.IOException {
      // This is the same as parse(File) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( file, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.net.URL u) throws XmlException, java.io.IOException {
      // The URL is opened and read during the call, so network or access failures surface here as
      // IOException.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( u, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      // This is the same as parse(URL) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( u, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. InputStream is) throws XmlException, java.io.IOException {
      // The stream is read during the call. Byte input leaves the character encoding to the XML
      // declaration or the parser's default.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( is, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      // This is the same as parse(InputStream) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( is, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. Reader r) throws XmlException, java.io.IOException {
      // Character input is used as given, so the encoding is decided by whoever built the Reader.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( r, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( java.io. Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      // This is the same as parse(Reader) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( r, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( javax.xml.stream. XMLStreamReader sr) throws XmlException {
      // This reads from the reader's current position and declares no IOException. Read problems
      // arrive as XmlException.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( sr, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( javax.xml.stream. XMLStreamReader sr, XmlOptions options) throws XmlException {
      // This is the same as parse(XMLStreamReader) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( sr, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( org.w3c.dom. Node node) throws XmlException {
      // The DOM node's content is loaded as a PeptideType, and the result is a separate object
      // from the node.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( node, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( org.w3c.dom. Node node, XmlOptions options) throws XmlException {
      // This is the same as parse(Node) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( node, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the XMLBeans-specific stream form. Stream errors come out as XMLStreamException
      // and bad content as XmlException.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( xis, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the same as parse(XMLInputStream) with caller options.
      return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType) XmlBeans.getContextTypeLoader().parse( xis, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This wraps the given stream so that events are checked against PeptideType.type as they
      // are read, instead of building an object first.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the same as the one-argument form with caller options, which may control how
      // validation errors are reported.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }

  /**
   * An XML pep_exp_zType.
   *
   * This is an atomic type.
   */
  public interface PepExpZ extends org.apache.xmlbeans.XmlInteger {
    /**
     * The value type is an XmlInteger, so getPepExpZ and setPepExpZ use BigInteger. xsetPepExpZ
     * takes this type, not a plain XmlInteger, so an XML-level copy must be created through this
     * Factory.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepExpZ.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepexpz1ecdelemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      /**
       * This builds a standalone value directly from type, bypassing the context type loader. For
       * example, newValue(BigInteger.valueOf(2)) gives a value that can be passed to xsetPepExpZ.
       */
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ newValue( Object obj ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpZ.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_calc_mrType.
   *
   * This is an atomic type.
   */
  public interface PepCalcMr extends org.apache.xmlbeans.XmlDouble {
    /**
     * The value type is an XmlDouble. setPepCalcMr(double) accepts any double, and any limits this
     * type adds are reported only when the value is validated.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepCalcMr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepcalcmrf604elemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr newValue( Object obj ) {
        // This builds a value straight from type. For example, newValue(Double.valueOf(1000.5))
        // gives a PepCalcMr for xsetPepCalcMr.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepCalcMr.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_startType.
   *
   * This is an atomic type.
   */
  public interface PepStart extends org.apache.xmlbeans.XmlLong {
    /**
     * The value type is an XmlLong, matching the long used by getPepStart and setPepStart.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepStart.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepstart2bd7elemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart newValue( Object obj ) {
        // This builds a value straight from type. For example, newValue(Long.valueOf(12)) gives a
        // PepStart for xsetPepStart.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepStart.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_endType.
   *
   * This is an atomic type.
   */
  public interface PepEnd extends org.apache.xmlbeans.XmlLong {
    /**
     * The value type is an XmlLong, matching the long used by getPepEnd and setPepEnd. It is kept
     * separate from PepStart, so a PepStart instance cannot be handed to xsetPepEnd.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepEnd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pependa610elemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd newValue( Object obj ) {
        // This builds a value straight from type, in the same way as PepStart.Factory.newValue.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepEnd.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_missType.
   *
   * This is an atomic type.
   */
  public interface PepMiss extends org.apache.xmlbeans.XmlInteger {
    /**
     * The base type is XmlInteger, but this type adds int accessors, and PeptideType reads it as
     * int. Values are expected to fit in the int range even though the base type has no fixed
     * bound.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepMiss.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepmisse8e9elemtype");

    /**
     * Gets the value as an int
     */
    int getIntValue();

    /**
     * Sets the value as an int
     */
    void setIntValue(int intValue);

    /**
     * Gets the value as an int
     */
    int intValue();

    /**
     * Sets the value as an int
     */
    void set(int intValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      /**
       * This builds a value straight from type. For example, newValue(Integer.valueOf(1)) gives a
       * PepMiss for xsetPepMiss.
       */
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss newValue( Object obj ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepMiss.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_scoreType.
   *
   * This is an atomic type.
   */
  public interface PepScore extends org.apache.xmlbeans.XmlDouble {
    /**
     * The value type is an XmlDouble, and xsetPepScore needs this subtype rather than a plain
     * XmlDouble.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepScore.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepscore2a07elemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore newValue( Object obj ) {
        // This builds a value straight from type. For example, newValue(Double.valueOf(35.2))
        // gives a PepScore.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepScore.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_expectType.
   *
   * This is an atomic type.
   */
  public interface PepExpect extends org.apache.xmlbeans.XmlDouble {
    /**
     * The value type is an XmlDouble, and xsetPepExpect needs this subtype rather than a plain
     * XmlDouble.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepExpect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepexpectd906elemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect newValue( Object obj ) {
        // This builds a value straight from type. For example, newValue(Double.valueOf(0.01))
        // gives a PepExpect.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepExpect.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML pep_frameType.
   *
   * This is an atomic type.
   */
  public interface PepFrame extends org.apache.xmlbeans.XmlInteger {
    /**
     * As with PepMiss, the base type is XmlInteger, but the value is handled as int here and in
     * getPepFrame and setPepFrame, so it is expected to fit in the int range.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PepFrame.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pepframea722elemtype");

    /**
     * Gets the value as an int
     */
    int getIntValue();

    /**
     * Sets the value as an int
     */
    void setIntValue(int intValue);

    /**
     * Gets the value as an int
     */
    int intValue();

    /**
     * Sets the value as an int
     */
    void set(int intValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame newValue( Object obj ) {
        // This builds a value straight from type. For example, newValue(Integer.valueOf(-1)) gives
        // a PepFrame for xsetPepFrame.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame) type.newValue( obj ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame newInstance() {
        // This creates an empty value through the context type loader, with default options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame newInstance( XmlOptions options ) {
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.PepFrame.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML quant_pep_ratioType.
   *
   * This is a complex type.
   */
  public interface QuantPepRatio extends XmlObject {
    /**
     * The name attribute has no isSet or unset method, so it is required, while ratio may be
     * absent. ratio is held as a String, so any numeric reading of it is left to the caller, along
     * with handling of text that is not a number.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(QuantPepRatio.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("quantpepratio7944elemtype");

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "ratio" attribute
     */
    java.lang.String getRatio();

    /**
     * Gets (as xml) the "ratio" attribute
     */
    org.apache.xmlbeans.XmlString xgetRatio();

    /**
     * True if has "ratio" attribute
     */
    boolean isSetRatio();

    /**
     * Sets the "ratio" attribute
     */
    void setRatio(java.lang.String ratio);

    /**
     * Sets (as xml) the "ratio" attribute
     */
    void xsetRatio(org.apache.xmlbeans.XmlString ratio);

    /**
     * Unsets the "ratio" attribute
     */
    void unsetRatio();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio newInstance() {
        // This creates an empty entry on its own, with name not yet set. To place an entry inside
        // a peptide, addNewQuantPepRatio or insertNewQuantPepRatio on PeptideType create it in
        // position.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio.type, null ); }

      public static com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio newInstance( XmlOptions options ) {
        // This is the same as newInstance() with caller options.
        return (com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio) XmlBeans.getContextTypeLoader().newInstance( com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType.QuantPepRatio.type, options ); }

      private Factory() { } // No instance of this class allowed
    }
  }
}
