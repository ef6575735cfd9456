/*
 * Models, as typed Apache XMLBeans interfaces, an XML document whose root holds one results
 * element. That element carries nine optional sections (header, decoy, variable mods, search
 * parameters, format parameters, masses, hits, unassigned, queries) plus major and minor version
 * numbers. Callers get a root either from MascotSearchResultsDocument.Factory, whose parse
 * overloads read text, files, URLs, byte or character streams, StAX readers, DOM nodes or
 * XMLInputStreams against this type, or from newInstance followed by addNew calls. Each nested
 * interface resolves its own SchemaType from one shared type system by handle, and its Factory
 * passes that type to the context type loader so the result can be cast back to the interface.
 * Navigation runs downward from document to results to section to repeated children such as Hit,
 * Protein, Query and the shared PeptideType entries.
 */
package com.lanlezo.xmlns.schema.mascotSearchResults2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MascotSearchResultsDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. The type system is looked up through this
     * interface's own class loader by the name given, so the schema resources must be reachable
     * from that loader, and the handle then selects the document type. Every parse, newInstance
     * and validating-stream call in the Factory below hands this object to the loader, so all of
     * them depend on it naming the document type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MascotSearchResultsDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("mascotsearchresults8547doctype");

    /**
     * Root accessor for the single results element the document wraps. When building a tree from
     * newInstance(), call addNewMascotSearchResults first so that there is an element to fill.
     * setMascotSearchResults instead takes a results value built elsewhere, for example from the
     * nested Factory.
     */
    public MascotSearchResultsDocument.MascotSearchResults getMascotSearchResults();

    public void setMascotSearchResults(MascotSearchResultsDocument.MascotSearchResults value);

    public MascotSearchResultsDocument.MascotSearchResults addNewMascotSearchResults();

    /**
     * Static entry points for obtaining whole documents. Each method goes through
     * XmlBeans.getContextTypeLoader(), which resolves types through the current thread's context
     * class loader, then casts the loader's XmlObject result to this interface. The cast succeeds
     * because the document type is passed in each call.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type. Passing null options, as this overload does,
         * leaves the loader's defaults in force; the overload below lets callers supply XmlOptions
         * for the new tree.
         */
        public static MascotSearchResultsDocument newInstance() {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument newInstance(XmlOptions options) {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.type, options);
        }

        /**
         * Parses XML held in a String against the document type, and XmlException reports a parse
         * failure. Every overload without an options argument delegates with null options. The
         * paired forms accept XmlOptions, for example to turn on load-time settings, and pass them
         * straight to the loader.
         */
        public static MascotSearchResultsDocument parse(String xmlText) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(xmlText, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(String xmlText, XmlOptions options) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(xmlText, MascotSearchResultsDocument.type, options);
        }

        /**
         * Reads the XML from the file system. IOException covers failures while reading the file,
         * and XmlException covers content that cannot be parsed into this document type.
         */
        public static MascotSearchResultsDocument parse(File file) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(file, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(file, MascotSearchResultsDocument.type, options);
        }

        /**
         * Fetches the resource the URL names and parses it, with the same two exception kinds as
         * the File overloads. Any network or protocol failure surfaces as IOException.
         */
        public static MascotSearchResultsDocument parse(URL url) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(url, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(url, MascotSearchResultsDocument.type, options);
        }

        /**
         * Parses raw bytes, so the character encoding is worked out from the XML content itself,
         * per the XML standard (byte-order mark or encoding declaration), not chosen by the
         * caller.
         */
        public static MascotSearchResultsDocument parse(InputStream stream) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(stream, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(stream, MascotSearchResultsDocument.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded. The Reader's own decoding decides
         * the characters, whatever encoding the XML declaration names.
         */
        public static MascotSearchResultsDocument parse(Reader reader) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(reader, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(reader, MascotSearchResultsDocument.type, options);
        }

        /**
         * Builds the document from a StAX cursor positioned by the caller. Unlike the stream, file
         * and URL overloads, it declares only XmlException and no IOException.
         */
        public static MascotSearchResultsDocument parse(XMLStreamReader reader) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(reader, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(reader, MascotSearchResultsDocument.type, options);
        }

        /**
         * Builds from an existing W3C DOM node, for callers that already hold a parsed DOM tree
         * and want typed access to it.
         */
        public static MascotSearchResultsDocument parse(Node node) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(node, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(node, MascotSearchResultsDocument.type, options);
        }

        /**
         * Accepts the XmlBeans-specific XMLInputStream from org.apache.xmlbeans.xml.stream. That
         * is why the throws clause names that package's XMLStreamException rather than the
         * javax.xml.stream class of the same simple name.
         */
        public static MascotSearchResultsDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(stream, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        public static MascotSearchResultsDocument parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (MascotSearchResultsDocument) XmlBeans.getContextTypeLoader().parse(stream, MascotSearchResultsDocument.type, options);
        }

        /**
         * Instead of building an object tree, wraps an XMLInputStream so that its events are
         * checked against the document type as they are read. It suits consumers that process
         * events one by one but still want schema checking.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MascotSearchResultsDocument.type, (XmlOptions) null);
        }

        /**
         * Same wrapping as the overload above, with caller-supplied XmlOptions passed through to
         * the loader instead of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MascotSearchResultsDocument.type, options);
        }

        /**
         * Private so that Factory cannot be instantiated; it serves only as a holder for the
         * static methods above.
         */
        private Factory() {
        }
    }

    /**
     * Content of the root results element. It has nine optional sections, each with the get,
     * isSet, set, addNew and unset quintet, plus two version numbers. The version numbers have no
     * isSet or unset here, so they are read and written directly.
     */
    public static interface MascotSearchResults extends XmlObject {
        /**
         * Resolved from the same type system as the document type, under the element-type handle.
         * The nested Factory uses it to create standalone results elements.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MascotSearchResults.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("mascotsearchresults30c8elemtype");

        /**
         * The optional header section. isSetHeader tells a missing element apart from a present
         * but empty one. addNewHeader creates the element in place and returns it for filling,
         * setHeader takes a Header built elsewhere, and unsetHeader removes it.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Header getHeader();

        public boolean isSetHeader();

        public void setHeader(MascotSearchResultsDocument.MascotSearchResults.Header value);

        public MascotSearchResultsDocument.MascotSearchResults.Header addNewHeader();

        public void unsetHeader();

        /**
         * The decoy section follows the same five-method pattern as the header, and so do the
         * remaining sections. Code that walks a parsed tree should test isSetX before calling getX
         * on any of these optional parts.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Decoy getDecoy();

        public boolean isSetDecoy();

        public void setDecoy(MascotSearchResultsDocument.MascotSearchResults.Decoy value);

        public MascotSearchResultsDocument.MascotSearchResults.Decoy addNewDecoy();

        public void unsetDecoy();

        /**
         * The variable-mods container is itself optional. To add a Modification to a tree that
         * lacks the section, call addNewVariableMods first, then addNewModification on the object
         * it returns.
         */
        public MascotSearchResultsDocument.MascotSearchResults.VariableMods getVariableMods();

        public boolean isSetVariableMods();

        public void setVariableMods(MascotSearchResultsDocument.MascotSearchResults.VariableMods value);

        public MascotSearchResultsDocument.MascotSearchResults.VariableMods addNewVariableMods();

        public void unsetVariableMods();

        /**
         * The search-parameter section. Inside it, fields without isSet or unset (TAXONOMY, CLE,
         * PFA, MODS, ITMODS, TOL, TOLU, MASS) have no presence test, while the rest can be checked
         * and removed individually.
         */
        public MascotSearchResultsDocument.MascotSearchResults.SearchParameters getSearchParameters();

        public boolean isSetSearchParameters();

        public void setSearchParameters(MascotSearchResultsDocument.MascotSearchResults.SearchParameters value);

        public MascotSearchResultsDocument.MascotSearchResults.SearchParameters addNewSearchParameters();

        public void unsetSearchParameters();

        /**
         * The format-parameter section. Like the others it can be absent entirely, so callers
         * reading its thresholds need isSetFormatParameters first.
         */
        public MascotSearchResultsDocument.MascotSearchResults.FormatParameters getFormatParameters();

        public boolean isSetFormatParameters();

        public void setFormatParameters(MascotSearchResultsDocument.MascotSearchResults.FormatParameters value);

        public MascotSearchResultsDocument.MascotSearchResults.FormatParameters addNewFormatParameters();

        public void unsetFormatParameters();

        /**
         * The container for the repeated Mass entries. When the section is absent there is no list
         * to size, so sizeOfMassArray can only be called on an object returned by getMasses or
         * addNewMasses.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Masses getMasses();

        public boolean isSetMasses();

        public void setMasses(MascotSearchResultsDocument.MascotSearchResults.Masses value);

        public MascotSearchResultsDocument.MascotSearchResults.Masses addNewMasses();

        public void unsetMasses();

        /**
         * The container for the repeated Hit entries. It is optional, so a document that lists no
         * hits may lack the element rather than hold an empty one; handle both cases.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Hits getHits();

        public boolean isSetHits();

        public void setHits(MascotSearchResultsDocument.MascotSearchResults.Hits value);

        public MascotSearchResultsDocument.MascotSearchResults.Hits addNewHits();

        public void unsetHits();

        /**
         * The container for peptides listed outside any hit, built from the same PeptideType used
         * by queries and proteins.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Unassigned getUnassigned();

        public boolean isSetUnassigned();

        public void setUnassigned(MascotSearchResultsDocument.MascotSearchResults.Unassigned value);

        public MascotSearchResultsDocument.MascotSearchResults.Unassigned addNewUnassigned();

        public void unsetUnassigned();

        /**
         * The container for the repeated Query entries. Its presence is independent of the
         * header's NumQueries count, so the two must be compared by the caller if they are
         * expected to agree.
         */
        public MascotSearchResultsDocument.MascotSearchResults.Queries getQueries();

        public boolean isSetQueries();

        public void setQueries(MascotSearchResultsDocument.MascotSearchResults.Queries value);

        public MascotSearchResultsDocument.MascotSearchResults.Queries addNewQueries();

        public void unsetQueries();

        /**
         * Returned as int because the XML type is unsigned short, which covers 0 to 65535. That
         * range does not fit Java's signed short: 40000, for example, is fine as an int but would
         * wrap to -25536 in a short.
         */
        public int getMajorVersion();

        /**
         * Typed XmlUnsignedShort view of the same value, useful for validating or inspecting the
         * lexical form. xsetMajorVersion writes through that typed form instead of a plain int.
         */
        public XmlUnsignedShort xgetMajorVersion();

        public void setMajorVersion(int value);

        public void xsetMajorVersion(XmlUnsignedShort value);

        /**
         * The minor version is also handed out as int, but its typed view is the separate
         * MinorVersionT type. So xsetMinorVersion expects a MinorVersionT, not the
         * XmlUnsignedShort used by the major version.
         */
        public int getMinorVersion();

        public MinorVersionT xgetMinorVersion();

        public void setMinorVersion(int value);

        public void xsetMinorVersion(MinorVersionT value);

        /**
         * Creates a standalone results element that is not attached to any document. It offers
         * only newInstance, with no parse overloads, so reading results from text goes through the
         * document-level Factory.
         */
        public static final class Factory {
            public static MascotSearchResultsDocument.MascotSearchResults newInstance() {
                return (MascotSearchResultsDocument.MascotSearchResults) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.type, (XmlOptions) null);
            }

            public static MascotSearchResultsDocument.MascotSearchResults newInstance(XmlOptions options) {
                return (MascotSearchResultsDocument.MascotSearchResults) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.type, options);
            }

            private Factory() {
            }
        }

        /**
         * Repeating Query list. sizeOfQueryArray gives the count, and index arguments run from 0
         * to size-1. With three queries, insertNewQuery(1) moves the old entry 1 to index 2;
         * removeQuery(0) then shifts every later entry down by one.
         */
        public static interface Queries extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Queries.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("queries219aelemtype");

            /**
             * Whole-list access. setQueryArray(array) replaces the entire sequence with the
             * array's entries in order, so an empty array leaves no Query children.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Queries.Query[] getQueryArray();

            /**
             * Single-entry read. An index outside 0..size-1 fails, so loops should re-read
             * sizeOfQueryArray after any insert or remove instead of keeping an earlier count.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Queries.Query getQueryArray(int index);

            public int sizeOfQueryArray();

            public void setQueryArray(MascotSearchResultsDocument.MascotSearchResults.Queries.Query[] array);

            public void setQueryArray(int index, MascotSearchResultsDocument.MascotSearchResults.Queries.Query value);

            /**
             * Creates an empty Query at the given position and returns it for filling. Valid
             * positions run from 0 to size, where size is equivalent to appending.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Queries.Query insertNewQuery(int index);

            /**
             * Appends an empty Query at the end and returns it. Its required moverz, charge and
             * number fields have no isSet, so set them before relying on the entry.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Queries.Query addNewQuery();

            public void removeQuery(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Queries newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Queries) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Queries newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Queries) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.type, options);
                }

                private Factory() {
                }
            }

            /**
             * One query entry. It holds required moverz, charge and number values, a block of
             * optional scalar fields each with isSet and unset, three repeating qualifier lists,
             * and a repeating list of PeptideType matches.
             */
            public static interface Query extends XmlObject {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Query.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("query41ceelemtype");

                /**
                 * Required double read directly, with no presence test. xgetQueryMoverz gives the
                 * XmlDouble view for lexical inspection.
                 */
                public double getQueryMoverz();

                public XmlDouble xgetQueryMoverz();

                public void setQueryMoverz(double value);

                public void xsetQueryMoverz(XmlDouble value);

                /**
                 * Kept as a String rather than a number, so whatever text the element holds passes
                 * through unconverted. Callers parse it themselves if they need arithmetic.
                 */
                public String getQueryCharge();

                public XmlString xgetQueryCharge();

                public void setQueryCharge(String value);

                public void xsetQueryCharge(XmlString value);

                /**
                 * Optional double. A primitive return cannot express absence, so test
                 * isSetQueryIntensity first; otherwise a missing value cannot be told apart from a
                 * stored one.
                 */
                public double getQueryIntensity();

                public XmlDouble xgetQueryIntensity();

                public boolean isSetQueryIntensity();

                public void setQueryIntensity(double value);

                public void xsetQueryIntensity(XmlDouble value);

                public void unsetQueryIntensity();

                /**
                 * Optional text. The following String fields (SCANS, RTINSECONDS, QualTol) repeat
                 * the same get, xget, isSet, set, xset and unset pattern.
                 */
                public String getStringTitle();

                public XmlString xgetStringTitle();

                public boolean isSetStringTitle();

                public void setStringTitle(String value);

                public void xsetStringTitle(XmlString value);

                public void unsetStringTitle();

                public String getSCANS();

                public XmlString xgetSCANS();

                public boolean isSetSCANS();

                public void setSCANS(String value);

                public void xsetSCANS(XmlString value);

                public void unsetSCANS();

                /**
                 * Stored as a String rather than a double, so numeric conversion, and handling of
                 * text that is not a number, is left to the caller.
                 */
                public String getRTINSECONDS();

                public XmlString xgetRTINSECONDS();

                public boolean isSetRTINSECONDS();

                public void setRTINSECONDS(String value);

                public void xsetRTINSECONDS(XmlString value);

                public void unsetRTINSECONDS();

                public String getQualTol();

                public XmlString xgetQualTol();

                public boolean isSetQualTol();

                public void setQualTol(String value);

                public void xsetQualTol(XmlString value);

                public void unsetQualTol();

                /**
                 * The first of three repeating qualifier lists. Each entry is an XmlString
                 * carrying its own BigInteger number, and the list follows the same index rules as
                 * the query list.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq[] getQualSeqArray();

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq getQualSeqArray(int index);

                public int sizeOfQualSeqArray();

                public void setQualSeqArray(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq[] array);

                public void setQualSeqArray(int index, MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq value);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq insertNewQualSeq(int index);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq addNewQualSeq();

                public void removeQualSeq(int index);

                /**
                 * Second qualifier list, with entries of type QualComp. It is independent of the
                 * QualSeq and QualTag lists, so each has its own count and indexes.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp[] getQualCompArray();

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp getQualCompArray(int index);

                public int sizeOfQualCompArray();

                public void setQualCompArray(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp[] array);

                public void setQualCompArray(int index, MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp value);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp insertNewQualComp(int index);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp addNewQualComp();

                public void removeQualComp(int index);

                /**
                 * Third qualifier list, with entries of type QualTag. An insert or remove here
                 * leaves positions in the other two lists unchanged.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag[] getQualTagArray();

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag getQualTagArray(int index);

                public int sizeOfQualTagArray();

                public void setQualTagArray(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag[] array);

                public void setQualTagArray(int index, MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag value);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag insertNewQualTag(int index);

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag addNewQualTag();

                public void removeQualTag(int index);

                /**
                 * Optional double. It and QueryTOLU below each have their own isSet and unset, so
                 * this interface lets either be present without the other.
                 */
                public double getQueryTOL();

                public XmlDouble xgetQueryTOL();

                public boolean isSetQueryTOL();

                public void setQueryTOL(double value);

                public void xsetQueryTOL(XmlDouble value);

                public void unsetQueryTOL();

                /**
                 * Returns the matching Enum constant, which can be compared with QueryTOLU.DA,
                 * PPM, X or MMU using ==. That works even after serialization because
                 * Enum.readResolve returns the table's own instance. xgetQueryTOLU returns the
                 * element object instead.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU.Enum getQueryTOLU();

                public MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU xgetQueryTOLU();

                public boolean isSetQueryTOLU();

                /**
                 * Takes an Enum from the QueryTOLU table, so only its four strings can be written
                 * through this setter.
                 */
                public void setQueryTOLU(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU.Enum value);

                public void xsetQueryTOLU(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU value);

                public void unsetQueryTOLU();

                /**
                 * Optional String, with the same six-method pattern as the other text fields, read
                 * only after isSetQueryITMODS.
                 */
                public String getQueryITMODS();

                public XmlString xgetQueryITMODS();

                public boolean isSetQueryITMODS();

                public void setQueryITMODS(String value);

                public void xsetQueryITMODS(XmlString value);

                public void unsetQueryITMODS();

                /**
                 * Optional per-query text field. It is separate from the INSTRUMENT field in
                 * SearchParameters; nothing in these interfaces links or copies one to the other.
                 */
                public String getQueryINSTRUMENT();

                public XmlString xgetQueryINSTRUMENT();

                public boolean isSetQueryINSTRUMENT();

                public void setQueryINSTRUMENT(String value);

                public void xsetQueryINSTRUMENT(XmlString value);

                public void unsetQueryINSTRUMENT();

                /**
                 * Optional double, so pair the read with isSetTotalIonsIntensity for the same
                 * reason as the intensity field.
                 */
                public double getTotalIonsIntensity();

                public XmlDouble xgetTotalIonsIntensity();

                public boolean isSetTotalIonsIntensity();

                public void setTotalIonsIntensity(double value);

                public void xsetTotalIonsIntensity(XmlDouble value);

                public void unsetTotalIonsIntensity();

                /**
                 * Optional long through XmlLong, so it is bounded by Java long, unlike the
                 * BigInteger numbers on the qualifier entries.
                 */
                public long getNumVals();

                public XmlLong xgetNumVals();

                public boolean isSetNumVals();

                public void setNumVals(long value);

                public void xsetNumVals(XmlLong value);

                public void unsetNumVals();

                /**
                 * The first of three parallel optional strings numbered 1 to 3. Each has its own
                 * isSet, so any subset of them may be present.
                 */
                public String getStringIons1();

                public XmlString xgetStringIons1();

                public boolean isSetStringIons1();

                public void setStringIons1(String value);

                public void xsetStringIons1(XmlString value);

                public void unsetStringIons1();

                public String getStringIons2();

                public XmlString xgetStringIons2();

                public boolean isSetStringIons2();

                public void setStringIons2(String value);

                public void xsetStringIons2(XmlString value);

                public void unsetStringIons2();

                public String getStringIons3();

                public XmlString xgetStringIons3();

                public boolean isSetStringIons3();

                public void setStringIons3(String value);

                public void xsetStringIons3(XmlString value);

                public void unsetStringIons3();

                /**
                 * Repeating PeptideType children of the query. The same PeptideType also backs
                 * Protein's peptide list and the unassigned list, so code that reads peptide data
                 * can be shared across all three.
                 */
                public PeptideType[] getQPeptideArray();

                public PeptideType getQPeptideArray(int index);

                public int sizeOfQPeptideArray();

                public void setQPeptideArray(PeptideType[] array);

                public void setQPeptideArray(int index, PeptideType value);

                /**
                 * Creates a PeptideType at the given position in this query's list only. The
                 * Protein and Unassigned lists are separate and not affected.
                 */
                public PeptideType insertNewQPeptide(int index);

                public PeptideType addNewQPeptide();

                public void removeQPeptide(int index);

                /**
                 * Required long with no presence test. It is a field of its own, separate from the
                 * entry's position in the Queries list, and the interface does not tie the two
                 * together.
                 */
                public long getNumber();

                public XmlLong xgetNumber();

                public void setNumber(long value);

                public void xsetNumber(XmlLong value);

                /**
                 * Creates an unattached Query. Inside a document, addNewQuery or insertNewQuery on
                 * Queries create entries in place instead.
                 */
                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * Restricted string type whose values come from the four-entry Enum table. Each
                 * value is paired with an int code from 1 to 4 for switch statements; enumValue
                 * returns the current Enum and set accepts one.
                 */
                public static interface QueryTOLU extends XmlString {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(QueryTOLU.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("querytolu0c85elemtype");
                    /**
                     * Canonical constants, each looked up from Enum.table by its exact string.
                     * Calling Enum.forString triggers the Enum class's static initializer first,
                     * so the table exists before the lookup runs.
                     */
                    public static final Enum DA = Enum.forString("Da");
                    public static final Enum PPM = Enum.forString("ppm");
                    /**
                     * Holds the "%" entry, whose int code is 3.
                     */
                    public static final Enum X = Enum.forString("%");
                    public static final Enum MMU = Enum.forString("mmu");
                    /**
                     * Interface-level int codes. They must equal the Enum's package-private INT_
                     * constants and the numbers passed to the table, because Enum.forInt maps a
                     * code back to a constant: forInt(INT_X), that is forInt(3), returns X.
                     */
                    public static final int INT_DA = 1;
                    public static final int INT_PPM = 2;
                    public static final int INT_X = 3;
                    public static final int INT_MMU = 4;

                    /**
                     * Reads the current value as the shared enum base type. Because the table
                     * holds only Enum instances, the result can be cast to QueryTOLU.Enum for
                     * comparison with the constants above.
                     */
                    StringEnumAbstractBase enumValue();

                    void set(StringEnumAbstractBase value);

                    public static final class Factory {
                        /**
                         * Builds a QueryTOLU directly from a Java object, such as the string
                         * "ppm", through this type's SchemaType. The result can then be passed to
                         * xsetQueryTOLU.
                         */
                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU newValue(Object obj) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU) QueryTOLU.type.newValue(obj);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QueryTOLU.type, options);
                        }

                        private Factory() {
                        }
                    }

                    /**
                     * The fixed value set for QueryTOLU. The constructor is private, so the four
                     * objects created for the table are the only instances, and the Table indexes
                     * them both by string and by int.
                     */
                    public static final class Enum extends StringEnumAbstractBase {
                        /**
                         * Package-private copies of the codes used when the table entries are
                         * built. They mirror the public INT_ constants on QueryTOLU.
                         */
                        static final int INT_DA = 1;
                        static final int INT_PPM = 2;
                        static final int INT_X = 3;
                        static final int INT_MMU = 4;
                        /**
                         * Entries are listed in code order: "Da" is 1, "ppm" 2, "%" 3 and "mmu" 4.
                         * Both forString and forInt read from this single table.
                         */
                        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Da", 1), new Enum("ppm", 2), new Enum("%", 3), new Enum("mmu", 4)});
                        /**
                         * Fixed serialization version, so that serialized constants keep matching
                         * this class when it is deserialized.
                         */
                        private static final long serialVersionUID = 1L;

                        /**
                         * Looks up the entry whose stored text equals s, and casts the result to
                         * Enum. Valid keys are the four strings in the table.
                         */
                        public static Enum forString(String s) {
                            return (Enum) table.forString(s);
                        }

                        /**
                         * Looks up by code, for example forInt(2) yields the "ppm" constant. The
                         * valid codes are the four used in the table, 1 through 4.
                         */
                        public static Enum forInt(int i) {
                            return (Enum) table.forInt(i);
                        }

                        private Enum(String s, int i) {
                            super(s, i);
                        }

                        /**
                         * Java serialization calls this after reading an Enum. Returning
                         * forInt(intValue()) swaps the freshly read copy for the table's instance,
                         * so == comparisons with DA, PPM, X and MMU still hold after
                         * deserialization.
                         */
                        private Object readResolve() {
                            return forInt(this.intValue());
                        }
                    }
                }

                /**
                 * Text element that also carries a BigInteger number. The string content comes
                 * through the inherited XmlString accessors, while getNumber reads the separate
                 * number value.
                 */
                public static interface QualTag extends XmlString {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(QualTag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("qualtag3c94elemtype");

                    /**
                     * BigInteger because the XML type is an unbounded integer. A value such as
                     * 10000000000000000000, which exceeds Long.MAX_VALUE (9223372036854775807),
                     * still fits here.
                     */
                    public BigInteger getNumber();

                    public XmlInteger xgetNumber();

                    public void setNumber(BigInteger value);

                    public void xsetNumber(XmlInteger value);

                    /**
                     * Only newInstance is offered. Within a Query, addNewQualTag or
                     * insertNewQualTag create tags in place.
                     */
                    public static final class Factory {
                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualTag.type, options);
                        }

                        private Factory() {
                        }
                    }
                }

                /**
                 * Same shape as QualTag (string content plus a BigInteger number) but under its
                 * own schema type, so the three qualifier lists stay distinct element kinds.
                 */
                public static interface QualComp extends XmlString {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(QualComp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("qualcomp12f9elemtype");

                    /**
                     * Unbounded integer like the QualTag number, set and read independently of the
                     * string content.
                     */
                    public BigInteger getNumber();

                    public XmlInteger xgetNumber();

                    public void setNumber(BigInteger value);

                    public void xsetNumber(XmlInteger value);

                    public static final class Factory {
                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualComp.type, options);
                        }

                        private Factory() {
                        }
                    }
                }

                /**
                 * Third member of the qualifier trio: string content plus a BigInteger number,
                 * created in place through Query.addNewQualSeq or insertNewQualSeq.
                 */
                public static interface QualSeq extends XmlString {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(QualSeq.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("qualseq5699elemtype");

                    public BigInteger getNumber();

                    public XmlInteger xgetNumber();

                    public void setNumber(BigInteger value);

                    public void xsetNumber(XmlInteger value);

                    public static final class Factory {
                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Queries.Query.QualSeq.type, options);
                        }

                        private Factory() {
                        }
                    }
                }
            }
        }

        /**
         * Repeating PeptideType list, with the same index rules as the other lists. The U prefix
         * on its methods separates these accessors from Query's QPeptide and Protein's Peptide
         * accessors, which use the same element type.
         */
        public static interface Unassigned extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Unassigned.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("unassigned7e4belemtype");

            public PeptideType[] getUPeptideArray();

            public PeptideType getUPeptideArray(int index);

            public int sizeOfUPeptideArray();

            public void setUPeptideArray(PeptideType[] array);

            public void setUPeptideArray(int index, PeptideType value);

            public PeptideType insertNewUPeptide(int index);

            /**
             * Appends an empty PeptideType to the unassigned list and returns it for filling.
             */
            public PeptideType addNewUPeptide();

            public void removeUPeptide(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Unassigned newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Unassigned) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Unassigned.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Unassigned newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Unassigned) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Unassigned.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Repeating Hit list, managed by index from 0 to sizeOfHitArray()-1.
         */
        public static interface Hits extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Hits.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("hitsd2a4elemtype");

            /**
             * Whole-list read. setHitArray replaces the complete sequence in array order, so
             * passing an empty array leaves the section with no Hit children.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit[] getHitArray();

            public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit getHitArray(int index);

            public int sizeOfHitArray();

            public void setHitArray(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit[] array);

            public void setHitArray(int index, MascotSearchResultsDocument.MascotSearchResults.Hits.Hit value);

            /**
             * Inserts an empty Hit at the index and shifts later hits up by one. With hits at 0
             * and 1, insertNewHit(1) moves the old 1 to index 2.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit insertNewHit(int index);

            public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit addNewHit();

            public void removeHit(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Hits newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Hits) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Hits newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Hits) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.type, options);
                }

                private Factory() {
                }
            }

            /**
             * One hit: a required long number plus a repeating list of Protein entries.
             */
            public static interface Hit extends XmlObject {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Hit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("hit8c45elemtype");

                /**
                 * Proteins under this hit, addressed 0 to sizeOfProteinArray()-1. Each Protein
                 * then holds its own peptide and ratio lists.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein[] getProteinArray();

                public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein getProteinArray(int index);

                public int sizeOfProteinArray();

                public void setProteinArray(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein[] array);

                public void setProteinArray(int index, MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein value);

                public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein insertNewProtein(int index);

                public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein addNewProtein();

                public void removeProtein(int index);

                /**
                 * Required long read without a presence test. It is a separate value from the
                 * hit's position in the Hits list.
                 */
                public long getNumber();

                public XmlLong xgetNumber();

                public void setNumber(long value);

                public void xsetNumber(XmlLong value);

                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * One protein in a hit: a required accession string, many optional measures with
                 * isSet and unset, a repeating PeptideType list and a repeating quantitation-ratio
                 * list. Several numeric measures use their own restricted subtypes, so xget and
                 * xset on those take the subtype while get and set use plain double or long.
                 */
                public static interface Protein extends XmlObject {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Protein.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protein0736elemtype");

                    /**
                     * Optional description text. As with every optional String here, test
                     * isSetProtDesc before treating the read value as present.
                     */
                    public String getProtDesc();

                    public XmlString xgetProtDesc();

                    public boolean isSetProtDesc();

                    public void setProtDesc(String value);

                    public void xsetProtDesc(XmlString value);

                    public void unsetProtDesc();

                    /**
                     * Plain double view of an optional value. Test isSetProtScore first, because a
                     * primitive return cannot signal that the element is missing.
                     */
                    public double getProtScore();

                    /**
                     * Returns the ProtScore subtype rather than a bare XmlDouble. Values for
                     * xsetProtScore are built with ProtScore.Factory.newValue.
                     */
                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore xgetProtScore();

                    public boolean isSetProtScore();

                    public void setProtScore(double value);

                    public void xsetProtScore(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore value);

                    public void unsetProtScore();

                    /**
                     * Optional double with its own presence flag. Comparing it with the score
                     * needs both isSet tests to pass; otherwise one side is not a stored value.
                     */
                    public double getProtThresh();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh xgetProtThresh();

                    public boolean isSetProtThresh();

                    public void setProtThresh(double value);

                    public void xsetProtThresh(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh value);

                    public void unsetProtThresh();

                    /**
                     * Optional double typed by the ProtExpect subtype on the xget and xset side.
                     */
                    public double getProtExpect();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect xgetProtExpect();

                    public boolean isSetProtExpect();

                    public void setProtExpect(double value);

                    public void xsetProtExpect(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect value);

                    public void unsetProtExpect();

                    /**
                     * Optional double typed by the ProtMass subtype. Plain setProtMass accepts any
                     * Java double and leaves checking to the schema type.
                     */
                    public double getProtMass();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass xgetProtMass();

                    public boolean isSetProtMass();

                    public void setProtMass(double value);

                    public void xsetProtMass(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass value);

                    public void unsetProtMass();

                    /**
                     * Optional count as a Java long, with ProtMatches as the typed view.
                     */
                    public long getProtMatches();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches xgetProtMatches();

                    public boolean isSetProtMatches();

                    public void setProtMatches(long value);

                    public void xsetProtMatches(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches value);

                    public void unsetProtMatches();

                    /**
                     * Optional double typed by ProtCover, read only after isSetProtCover.
                     */
                    public double getProtCover();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover xgetProtCover();

                    public boolean isSetProtCover();

                    public void setProtCover(double value);

                    public void xsetProtCover(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover value);

                    public void unsetProtCover();

                    /**
                     * Optional long typed by ProtLen. Its value is independent of the length of
                     * the ProtSeq string; the interface does not keep the two consistent.
                     */
                    public long getProtLen();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen xgetProtLen();

                    public boolean isSetProtLen();

                    public void setProtLen(long value);

                    public void xsetProtLen(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen value);

                    public void unsetProtLen();

                    /**
                     * Optional double typed by ProtPi, with the usual isSet check before use.
                     */
                    public double getProtPi();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi xgetProtPi();

                    public boolean isSetProtPi();

                    public void setProtPi(double value);

                    public void xsetProtPi(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi value);

                    public void unsetProtPi();

                    /**
                     * Optional text paired with the long ProtTaxId below. Each has its own isSet,
                     * so either can be present alone.
                     */
                    public String getProtTaxStr();

                    public XmlString xgetProtTaxStr();

                    public boolean isSetProtTaxStr();

                    public void setProtTaxStr(String value);

                    public void xsetProtTaxStr(XmlString value);

                    public void unsetProtTaxStr();

                    /**
                     * Optional long through plain XmlLong, not a restricted subtype like ProtLen.
                     */
                    public long getProtTaxId();

                    public XmlLong xgetProtTaxId();

                    public boolean isSetProtTaxId();

                    public void setProtTaxId(long value);

                    public void xsetProtTaxId(XmlLong value);

                    public void unsetProtTaxId();

                    /**
                     * Optional sequence string. Large values are held whole as one String, with no
                     * chunking in this interface.
                     */
                    public String getProtSeq();

                    public XmlString xgetProtSeq();

                    public boolean isSetProtSeq();

                    public void setProtSeq(String value);

                    public void xsetProtSeq(XmlString value);

                    public void unsetProtSeq();

                    /**
                     * Peptides matched to this protein, as shared PeptideType entries managed by
                     * index.
                     */
                    public PeptideType[] getPeptideArray();

                    public PeptideType getPeptideArray(int index);

                    public int sizeOfPeptideArray();

                    public void setPeptideArray(PeptideType[] array);

                    public void setPeptideArray(int index, PeptideType value);

                    public PeptideType insertNewPeptide(int index);

                    public PeptideType addNewPeptide();

                    public void removePeptide(int index);

                    /**
                     * Optional double through plain XmlDouble, unlike the score and mass fields,
                     * which have dedicated subtypes.
                     */
                    public double getProtEmpai();

                    public XmlDouble xgetProtEmpai();

                    public boolean isSetProtEmpai();

                    public void setProtEmpai(double value);

                    public void xsetProtEmpai(XmlDouble value);

                    public void unsetProtEmpai();

                    /**
                     * Repeating QuantProtRatio entries for this protein, with the same index rules
                     * as the other lists.
                     */
                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio[] getQuantProtRatioArray();

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio getQuantProtRatioArray(int index);

                    public int sizeOfQuantProtRatioArray();

                    public void setQuantProtRatioArray(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio[] array);

                    public void setQuantProtRatioArray(int index, MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio value);

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio insertNewQuantProtRatio(int index);

                    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio addNewQuantProtRatio();

                    public void removeQuantProtRatio(int index);

                    /**
                     * Required string with no presence test, so each Protein is read as having
                     * one.
                     */
                    public String getAccession();

                    public XmlString xgetAccession();

                    public void setAccession(String value);

                    public void xsetAccession(XmlString value);

                    /**
                     * Only newInstance is offered. In a tree, Hit.addNewProtein or
                     * insertNewProtein create proteins in place.
                     */
                    public static final class Factory {
                        public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.type, options);
                        }

                        private Factory() {
                        }
                    }

                    /**
                     * One quantitation ratio: a required name plus optional Ratio, N, Sd and
                     * Significant values, all held as strings.
                     */
                    public static interface QuantProtRatio extends XmlObject {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(QuantProtRatio.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("quantprotratiod50belemtype");

                        /**
                         * Required name with no isSet. It is a plain XmlString, and nothing here
                         * requires names to be unique within a protein's ratio list.
                         */
                        public String getName();

                        public XmlString xgetName();

                        public void setName(String value);

                        public void xsetName(XmlString value);

                        /**
                         * A String rather than a double, so text that is not a number can be
                         * stored. Callers converting with Double.parseDouble must handle
                         * NumberFormatException.
                         */
                        public String getRatio();

                        public XmlString xgetRatio();

                        public boolean isSetRatio();

                        public void setRatio(String value);

                        public void xsetRatio(XmlString value);

                        public void unsetRatio();

                        public String getN();

                        public XmlString xgetN();

                        public boolean isSetN();

                        public void setN(String value);

                        public void xsetN(XmlString value);

                        public void unsetN();

                        public String getSd();

                        public XmlString xgetSd();

                        public boolean isSetSd();

                        public void setSd(String value);

                        public void xsetSd(XmlString value);

                        public void unsetSd();

                        /**
                         * Kept as a String rather than a boolean, so callers compare the text
                         * themselves.
                         */
                        public String getSignificant();

                        public XmlString xgetSignificant();

                        public boolean isSetSignificant();

                        public void setSignificant(String value);

                        public void xsetSignificant(XmlString value);

                        public void unsetSignificant();

                        public static final class Factory {
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.QuantProtRatio.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype that has only Factory helpers. The value itself is
                     * read and written through the inherited XmlDouble methods.
                     */
                    public static interface ProtPi extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtPi.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protpi73d9elemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtPi from a Java value, such as a Double, through this
                             * type's SchemaType, for use with xsetProtPi.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi) ProtPi.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtPi.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted long subtype used by xgetProtLen and xsetProtLen. The plain
                     * accessors bypass it with a Java long.
                     */
                    public static interface ProtLen extends XmlLong {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtLen.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protlen42bdelemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtLen from a Java value, such as a Long, for xsetProtLen.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen) ProtLen.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtLen.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype for the cover value, reached through xgetProtCover
                     * and xsetProtCover.
                     */
                    public static interface ProtCover extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtCover.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protcovera5dbelemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtCover from a Java object so it can be handed to
                             * xsetProtCover.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover) ProtCover.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtCover.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted long subtype for the match count, reached through the x-prefixed
                     * accessors.
                     */
                    public static interface ProtMatches extends XmlLong {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtMatches.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protmatches5edfelemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtMatches from a Java object for xsetProtMatches.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches) ProtMatches.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMatches.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype for the mass value, separate from the Masses.Mass
                     * entries on the results element.
                     */
                    public static interface ProtMass extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtMass.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protmass54feelemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtMass from a Java object for xsetProtMass.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass) ProtMass.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtMass.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype for the expect value.
                     */
                    public static interface ProtExpect extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtExpect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protexpect9979elemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtExpect from a Java object for xsetProtExpect.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect) ProtExpect.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtExpect.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype for the threshold value.
                     */
                    public static interface ProtThresh extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtThresh.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protthreshf6b6elemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtThresh from a Java object for xsetProtThresh.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh) ProtThresh.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtThresh.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }

                    /**
                     * Restricted double subtype for the score value.
                     */
                    public static interface ProtScore extends XmlDouble {
                        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProtScore.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("protscoreb920elemtype");

                        public static final class Factory {
                            /**
                             * Builds a ProtScore from a Java object, for example a Double, for
                             * xsetProtScore.
                             */
                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore newValue(Object obj) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore) ProtScore.type.newValue(obj);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore newInstance() {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore.type, (XmlOptions) null);
                            }

                            public static MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore newInstance(XmlOptions options) {
                                return (MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein.ProtScore.type, options);
                            }

                            private Factory() {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Repeating Mass list, managed by index from 0 to sizeOfMassArray()-1.
         */
        public static interface Masses extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Masses.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("masses3906elemtype");

            public MascotSearchResultsDocument.MascotSearchResults.Masses.Mass[] getMassArray();

            public MascotSearchResultsDocument.MascotSearchResults.Masses.Mass getMassArray(int index);

            public int sizeOfMassArray();

            public void setMassArray(MascotSearchResultsDocument.MascotSearchResults.Masses.Mass[] array);

            public void setMassArray(int index, MascotSearchResultsDocument.MascotSearchResults.Masses.Mass value);

            public MascotSearchResultsDocument.MascotSearchResults.Masses.Mass insertNewMass(int index);

            public MascotSearchResultsDocument.MascotSearchResults.Masses.Mass addNewMass();

            public void removeMass(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Masses newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Masses) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Masses.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Masses newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Masses) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Masses.type, options);
                }

                private Factory() {
                }
            }

            /**
             * Double content with a required name. The number is the element's own XmlDouble value
             * (for example getDoubleValue), and getName reads the label attached to it. A list of
             * Mass entries therefore works as a name-to-value table in which this interface does
             * not prevent duplicate names.
             */
            public static interface Mass extends XmlDouble {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Mass.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("masscf76elemtype");

                /**
                 * Required label for the value, with no isSet, so each Mass is read as carrying
                 * one.
                 */
                public String getName();

                public XmlString xgetName();

                public void setName(String value);

                public void xsetName(XmlString value);

                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.Masses.Mass newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Masses.Mass) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Masses.Mass.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Masses.Mass newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Masses.Mass) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Masses.Mass.type, options);
                    }

                    private Factory() {
                    }
                }
            }
        }

        /**
         * Report settings. Sigthreshold, REPORT, ShowSameSets and Showsubsets have no isSet and
         * are read directly; Mudpit, Ignoreionsscorebelow, ShowUnassigned, Requireboldred and
         * UNIGENE are optional.
         */
        public static interface FormatParameters extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FormatParameters.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("formatparameters5566elemtype");

            /**
             * Required double. Its typed view is the Sigthreshold subtype, so xsetSigthreshold
             * needs a value from Sigthreshold.Factory.newValue.
             */
            public double getSigthreshold();

            public MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold xgetSigthreshold();

            public void setSigthreshold(double value);

            public void xsetSigthreshold(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold value);

            /**
             * Required long through XmlLong, read without a presence test.
             */
            public long getREPORT();

            public XmlLong xgetREPORT();

            public void setREPORT(long value);

            public void xsetREPORT(XmlLong value);

            /**
             * Optional boolean. A false result is ambiguous between a stored false and a missing
             * element, so pair it with isSetMudpit.
             */
            public boolean getMudpit();

            public XmlBoolean xgetMudpit();

            public boolean isSetMudpit();

            public void setMudpit(boolean value);

            public void xsetMudpit(XmlBoolean value);

            public void unsetMudpit();

            /**
             * Optional double typed by the Ignoreionsscorebelow subtype, with isSet and unset like
             * the other optional fields.
             */
            public double getIgnoreionsscorebelow();

            public MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow xgetIgnoreionsscorebelow();

            public boolean isSetIgnoreionsscorebelow();

            public void setIgnoreionsscorebelow(double value);

            public void xsetIgnoreionsscorebelow(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow value);

            public void unsetIgnoreionsscorebelow();

            /**
             * Required boolean, so a false here is a real value rather than a sign that the
             * element is missing.
             */
            public boolean getShowSameSets();

            public XmlBoolean xgetShowSameSets();

            public void setShowSameSets(boolean value);

            public void xsetShowSameSets(XmlBoolean value);

            /**
             * A double, unlike the ShowSameSets boolean beside it, and required.
             */
            public double getShowsubsets();

            public XmlDouble xgetShowsubsets();

            public void setShowsubsets(double value);

            public void xsetShowsubsets(XmlDouble value);

            /**
             * Optional boolean, with the same stored-false versus missing ambiguity as Mudpit, so
             * use isSetShowUnassigned.
             */
            public boolean getShowUnassigned();

            public XmlBoolean xgetShowUnassigned();

            public boolean isSetShowUnassigned();

            public void setShowUnassigned(boolean value);

            public void xsetShowUnassigned(XmlBoolean value);

            public void unsetShowUnassigned();

            /**
             * Optional boolean; check isSetRequireboldred before reading.
             */
            public boolean getRequireboldred();

            public XmlBoolean xgetRequireboldred();

            public boolean isSetRequireboldred();

            public void setRequireboldred(boolean value);

            public void xsetRequireboldred(XmlBoolean value);

            public void unsetRequireboldred();

            /**
             * Optional String, read after isSetUNIGENE.
             */
            public String getUNIGENE();

            public XmlString xgetUNIGENE();

            public boolean isSetUNIGENE();

            public void setUNIGENE(String value);

            public void xsetUNIGENE(XmlString value);

            public void unsetUNIGENE();

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.type, options);
                }

                private Factory() {
                }
            }

            /**
             * Restricted double subtype for Ignoreionsscorebelow, used only by the x-prefixed
             * accessors.
             */
            public static interface Ignoreionsscorebelow extends XmlDouble {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Ignoreionsscorebelow.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("ignoreionsscorebelow80deelemtype");

                public static final class Factory {
                    /**
                     * Builds an Ignoreionsscorebelow from a Java object for
                     * xsetIgnoreionsscorebelow.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow) Ignoreionsscorebelow.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Ignoreionsscorebelow.type, options);
                    }

                    private Factory() {
                    }
                }
            }

            /**
             * Restricted double subtype for Sigthreshold, used by xgetSigthreshold and
             * xsetSigthreshold.
             */
            public static interface Sigthreshold extends XmlDouble {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Sigthreshold.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("sigthresholddcbcelemtype");

                public static final class Factory {
                    /**
                     * Builds a Sigthreshold from a Java object, for example a Double, through this
                     * type's SchemaType.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold) Sigthreshold.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.FormatParameters.Sigthreshold.type, options);
                    }

                    private Factory() {
                    }
                }
            }
        }

        public static interface SearchParameters extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SearchParameters.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("searchparameters9c95elemtype");

            /**
             * Required String with no presence test. The next few fields (CLE, PFA, MODS) are also
             * required.
             */
            public String getTAXONOMY();

            public XmlString xgetTAXONOMY();

            public void setTAXONOMY(String value);

            public void xsetTAXONOMY(XmlString value);

            public String getCLE();

            public XmlString xgetCLE();

            public void setCLE(String value);

            public void xsetCLE(XmlString value);

            /**
             * Hands the PFA value over as a Java int, limiting it to -2147483648..2147483647,
             * while the typed PFA view extends XmlInteger.
             */
            public int getPFA();

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA xgetPFA();

            public void setPFA(int value);

            public void xsetPFA(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA value);

            public String getMODS();

            public XmlString xgetMODS();

            public void setMODS(String value);

            public void xsetMODS(XmlString value);

            /**
             * Optional boolean, so isSetICAT is needed to tell a stored false from a missing
             * element.
             */
            public boolean getICAT();

            public XmlBoolean xgetICAT();

            public boolean isSetICAT();

            public void setICAT(boolean value);

            public void xsetICAT(XmlBoolean value);

            public void unsetICAT();

            /**
             * Optional String with isSet and unset.
             */
            public String getQUANTITATION();

            public XmlString xgetQUANTITATION();

            public boolean isSetQUANTITATION();

            public void setQUANTITATION(String value);

            public void xsetQUANTITATION(XmlString value);

            public void unsetQUANTITATION();

            /**
             * Required String, separate from the optional per-query ITMODS field on Query.
             */
            public String getITMODS();

            public XmlString xgetITMODS();

            public void setITMODS(String value);

            public void xsetITMODS(XmlString value);

            /**
             * Required double, paired with the required TOLU below.
             */
            public double getTOL();

            public XmlDouble xgetTOL();

            public void setTOL(double value);

            public void xsetTOL(XmlDouble value);

            /**
             * Uses the same four strings and codes as QueryTOLU, but the Enum class is distinct. A
             * QueryTOLU.Enum cannot be passed to setTOLU, even though "ppm" is 2 in both.
             */
            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU.Enum getTOLU();

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU xgetTOLU();

            public void setTOLU(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU.Enum value);

            public void xsetTOLU(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU value);

            /**
             * Optional String. Like the per-query charge, it is not parsed into a number here.
             */
            public String getCHARGE();

            public XmlString xgetCHARGE();

            public boolean isSetCHARGE();

            public void setCHARGE(String value);

            public void xsetCHARGE(XmlString value);

            public void unsetCHARGE();

            /**
             * Optional double, paired with the optional ITOLU below; each has its own isSet.
             */
            public double getITOL();

            public XmlDouble xgetITOL();

            public boolean isSetITOL();

            public void setITOL(double value);

            public void xsetITOL(XmlDouble value);

            public void unsetITOL();

            /**
             * ITOLU has only two values, and its codes differ from TOLU's: ITOLU.INT_MMU is 2
             * while TOLU.INT_MMU is 4. Int codes must not be carried from one type to the other.
             */
            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU.Enum getITOLU();

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU xgetITOLU();

            public boolean isSetITOLU();

            public void setITOLU(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU.Enum value);

            public void xsetITOLU(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU value);

            public void unsetITOLU();

            /**
             * Required String with no presence test.
             */
            public String getMASS();

            public XmlString xgetMASS();

            public void setMASS(String value);

            public void xsetMASS(XmlString value);

            /**
             * Optional double; check isSetSEG before reading.
             */
            public double getSEG();

            public XmlDouble xgetSEG();

            public boolean isSetSEG();

            public void setSEG(double value);

            public void xsetSEG(XmlDouble value);

            public void unsetSEG();

            /**
             * Optional String, independent of the per-query INSTRUMENT field.
             */
            public String getINSTRUMENT();

            public XmlString xgetINSTRUMENT();

            public boolean isSetINSTRUMENT();

            public void setINSTRUMENT(String value);

            public void xsetINSTRUMENT(XmlString value);

            public void unsetINSTRUMENT();

            /**
             * Optional unbounded integer as BigInteger, so negative and very large values both
             * fit.
             */
            public BigInteger getPEPISOTOPEERROR();

            public XmlInteger xgetPEPISOTOPEERROR();

            public boolean isSetPEPISOTOPEERROR();

            public void setPEPISOTOPEERROR(BigInteger value);

            public void xsetPEPISOTOPEERROR(XmlInteger value);

            public void unsetPEPISOTOPEERROR();

            /**
             * Optional boolean flag, separate from the Decoy section on the results element, which
             * holds counts and scores. Nothing in these interfaces keeps the flag and the section
             * in step.
             */
            public boolean getDECOY();

            public XmlBoolean xgetDECOY();

            public boolean isSetDECOY();

            public void setDECOY(boolean value);

            public void xsetDECOY(XmlBoolean value);

            public void unsetDECOY();

            /**
             * Repeating UserParameter list, with the usual index rules.
             */
            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter[] getUserParameterArray();

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter getUserParameterArray(int index);

            public int sizeOfUserParameterArray();

            public void setUserParameterArray(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter[] array);

            public void setUserParameterArray(int index, MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter value);

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter insertNewUserParameter(int index);

            public MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter addNewUserParameter();

            public void removeUserParameter(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.type, options);
                }

                private Factory() {
                }
            }

            /**
             * String content plus a required name, forming name-value pairs. Nothing here prevents
             * two entries with the same name, so lookups by name should decide which match wins.
             */
            public static interface UserParameter extends XmlString {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UserParameter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("userparameter4366elemtype");

                /**
                 * Label of the pair. The value is the inherited XmlString content (for example
                 * getStringValue), not a separate field.
                 */
                public String getName();

                public XmlString xgetName();

                public void setName(String value);

                public void xsetName(XmlString value);

                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.UserParameter.type, options);
                    }

                    private Factory() {
                    }
                }
            }

            /**
             * Two-value restricted string type. It follows the QueryTOLU pattern but has its own
             * Enum table and its own numbering.
             */
            public static interface ITOLU extends XmlString {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ITOLU.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("itolub80eelemtype");
                /**
                 * Constants looked up by exact string from ITOLU.Enum.table when ITOLU is
                 * initialized.
                 */
                public static final Enum DA = Enum.forString("Da");
                public static final Enum MMU = Enum.forString("mmu");
                /**
                 * Codes 1 and 2 here; they must match the numbers passed to the table in the
                 * nested Enum.
                 */
                public static final int INT_DA = 1;
                public static final int INT_MMU = 2;

                /**
                 * Current value as the enum base type; cast to ITOLU.Enum to compare with DA or
                 * MMU.
                 */
                StringEnumAbstractBase enumValue();

                void set(StringEnumAbstractBase value);

                public static final class Factory {
                    /**
                     * Builds an ITOLU from a Java object, for example the string "mmu", through
                     * this type's SchemaType.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU) ITOLU.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.ITOLU.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * Two-instance value set. The constructor is private, so the table's entries are
                 * the only ITOLU.Enum objects.
                 */
                public static final class Enum extends StringEnumAbstractBase {
                    static final int INT_DA = 1;
                    static final int INT_MMU = 2;
                    /**
                     * Maps "Da" to 1 and "mmu" to 2; forString and forInt both read here.
                     */
                    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Da", 1), new Enum("mmu", 2)});
                    private static final long serialVersionUID = 1L;

                    public static Enum forString(String s) {
                        return (Enum) table.forString(s);
                    }

                    /**
                     * By code, for example forInt(2) returns the "mmu" constant.
                     */
                    public static Enum forInt(int i) {
                        return (Enum) table.forInt(i);
                    }

                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * Replaces a deserialized copy with the table's instance for the same code, so
                     * == comparisons with DA and MMU still hold.
                     */
                    private Object readResolve() {
                        return forInt(this.intValue());
                    }
                }
            }

            /**
             * Four-value restricted string type for the required search-level TOLU, parallel to
             * QueryTOLU on each query.
             */
            public static interface TOLU extends XmlString {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TOLU.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("tolufa75elemtype");
                /**
                 * Constants fetched from TOLU.Enum.table by exact string; X is the "%" entry.
                 */
                public static final Enum DA = Enum.forString("Da");
                public static final Enum PPM = Enum.forString("ppm");
                public static final Enum X = Enum.forString("%");
                public static final Enum MMU = Enum.forString("mmu");
                /**
                 * Codes 1 to 4, matching the numbers given to the table entries in the Enum below.
                 */
                public static final int INT_DA = 1;
                public static final int INT_PPM = 2;
                public static final int INT_X = 3;
                public static final int INT_MMU = 4;

                /**
                 * Current value as the enum base type; cast to TOLU.Enum before comparing with the
                 * constants above.
                 */
                StringEnumAbstractBase enumValue();

                void set(StringEnumAbstractBase value);

                public static final class Factory {
                    /**
                     * Builds a TOLU from a Java object, such as the string "Da", for xsetTOLU.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU) TOLU.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.TOLU.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * Four-instance value set. The constructor is private, so the table entries are
                 * the only TOLU.Enum objects.
                 */
                public static final class Enum extends StringEnumAbstractBase {
                    static final int INT_DA = 1;
                    static final int INT_PPM = 2;
                    static final int INT_X = 3;
                    static final int INT_MMU = 4;
                    /**
                     * Maps "Da" to 1, "ppm" to 2, "%" to 3 and "mmu" to 4.
                     */
                    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Da", 1), new Enum("ppm", 2), new Enum("%", 3), new Enum("mmu", 4)});
                    private static final long serialVersionUID = 1L;

                    public static Enum forString(String s) {
                        return (Enum) table.forString(s);
                    }

                    /**
                     * By code, for example forInt(4) returns MMU.
                     */
                    public static Enum forInt(int i) {
                        return (Enum) table.forInt(i);
                    }

                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * Swaps a deserialized copy for the table's canonical instance, keeping ==
                     * comparisons valid.
                     */
                    private Object readResolve() {
                        return forInt(this.intValue());
                    }
                }
            }

            /**
             * Integer-based restricted type whose accessors pass the value as Java int, in and
             * out.
             */
            public static interface PFA extends XmlInteger {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PFA.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("pfa720celemtype");

                public int getIntValue();

                public void setIntValue(int value);

                public int intValue();

                public void set(int value);

                public static final class Factory {
                    /**
                     * Builds a PFA from a Java object, for example an Integer, for xsetPFA.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA) PFA.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.SearchParameters.PFA.type, options);
                    }

                    private Factory() {
                    }
                }
            }
        }

        /**
         * Repeating Modification list, managed by index.
         */
        public static interface VariableMods extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VariableMods.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("variablemods2cc8elemtype");

            public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification[] getModificationArray();

            public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification getModificationArray(int index);

            public int sizeOfModificationArray();

            public void setModificationArray(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification[] array);

            public void setModificationArray(int index, MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification value);

            public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification insertNewModification(int index);

            public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification addNewModification();

            public void removeModification(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.VariableMods newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.VariableMods) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.VariableMods newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.VariableMods) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.type, options);
                }

                private Factory() {
                }
            }

            /**
             * One modification: a required name, a required delta double, a required identifier
             * string and a repeating NeutralLoss list.
             */
            public static interface Modification extends XmlObject {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Modification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("modification3f00elemtype");

                public String getName();

                public XmlString xgetName();

                public void setName(String value);

                public void xsetName(XmlString value);

                /**
                 * Required double with no presence test, read directly.
                 */
                public double getDelta();

                public XmlDouble xgetDelta();

                public void setDelta(double value);

                public void xsetDelta(XmlDouble value);

                /**
                 * Repeating NeutralLoss entries for this modification, addressed from 0 to
                 * sizeOfNeutralLossArray()-1.
                 */
                public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss[] getNeutralLossArray();

                public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss getNeutralLossArray(int index);

                public int sizeOfNeutralLossArray();

                public void setNeutralLossArray(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss[] array);

                public void setNeutralLossArray(int index, MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss value);

                public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss insertNewNeutralLoss(int index);

                public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss addNewNeutralLoss();

                public void removeNeutralLoss(int index);

                /**
                 * Required String beside the name. Both are plain XmlString, and this interface
                 * applies no uniqueness check to either.
                 */
                public String getIdentifier();

                public XmlString xgetIdentifier();

                public void setIdentifier(String value);

                public void xsetIdentifier(XmlString value);

                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * Double content with a required identifier. The number is the inherited XmlDouble
                 * value, and getIdentifier reads the separate label.
                 */
                public static interface NeutralLoss extends XmlDouble {
                    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NeutralLoss.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("neutralloss8b69elemtype");

                    public String getIdentifier();

                    public XmlString xgetIdentifier();

                    public void setIdentifier(String value);

                    public void xsetIdentifier(XmlString value);

                    public static final class Factory {
                        public static MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss newInstance() {
                            return (MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss.type, (XmlOptions) null);
                        }

                        public static MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss newInstance(XmlOptions options) {
                            return (MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification.NeutralLoss.type, options);
                        }

                        private Factory() {
                        }
                    }
                }
            }
        }

        public static interface Decoy extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Decoy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("decoy3ca0elemtype");

            /**
             * Optional count. Target and decoy counts come in pairs: NumHitsAboveIdentity with
             * NumDecoyHitsAboveIdentity, and NumHitsAboveHomology with NumDecoyHitsAboveHomology.
             * A ratio of 12 decoy hits to 600 target hits gives 0.02, and computing it needs both
             * isSet tests plus a guard against a zero target count.
             */
            public long getNumHitsAboveIdentity();

            public XmlLong xgetNumHitsAboveIdentity();

            public boolean isSetNumHitsAboveIdentity();

            public void setNumHitsAboveIdentity(long value);

            public void xsetNumHitsAboveIdentity(XmlLong value);

            public void unsetNumHitsAboveIdentity();

            /**
             * Optional decoy counterpart of the identity count, also a Java long.
             */
            public long getNumDecoyHitsAboveIdentity();

            public XmlLong xgetNumDecoyHitsAboveIdentity();

            public boolean isSetNumDecoyHitsAboveIdentity();

            public void setNumDecoyHitsAboveIdentity(long value);

            public void xsetNumDecoyHitsAboveIdentity(XmlLong value);

            public void unsetNumDecoyHitsAboveIdentity();

            /**
             * Optional count for the homology level, paired with NumDecoyHitsAboveHomology.
             */
            public long getNumHitsAboveHomology();

            public XmlLong xgetNumHitsAboveHomology();

            public boolean isSetNumHitsAboveHomology();

            public void setNumHitsAboveHomology(long value);

            public void xsetNumHitsAboveHomology(XmlLong value);

            public void unsetNumHitsAboveHomology();

            public long getNumDecoyHitsAboveHomology();

            public XmlLong xgetNumDecoyHitsAboveHomology();

            public boolean isSetNumDecoyHitsAboveHomology();

            public void setNumDecoyHitsAboveHomology(long value);

            public void xsetNumDecoyHitsAboveHomology(XmlLong value);

            public void unsetNumDecoyHitsAboveHomology();

            /**
             * Optional double, paired with HighestScoreDecoyProtein. Each has its own isSet, so
             * either may be missing.
             */
            public double getHighestScoreProtein();

            public XmlDouble xgetHighestScoreProtein();

            public boolean isSetHighestScoreProtein();

            public void setHighestScoreProtein(double value);

            public void xsetHighestScoreProtein(XmlDouble value);

            public void unsetHighestScoreProtein();

            public double getHighestScoreDecoyProtein();

            public XmlDouble xgetHighestScoreDecoyProtein();

            public boolean isSetHighestScoreDecoyProtein();

            public void setHighestScoreDecoyProtein(double value);

            public void xsetHighestScoreDecoyProtein(XmlDouble value);

            public void unsetHighestScoreDecoyProtein();

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Decoy newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Decoy) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Decoy.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Decoy newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Decoy) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Decoy.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Run details: many required String and long fields, an optional ErrorTolerantNum, a
         * required NumQueries count and a repeating Warning list.
         */
        public static interface Header extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Header.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("header2871elemtype");

            /**
             * Required String, the first of a run of required text fields through FastaVer.
             */
            public String getCOM();

            public XmlString xgetCOM();

            public void setCOM(String value);

            public void xsetCOM(XmlString value);

            /**
             * Required date-time returned as a Calendar. xgetDate gives the XmlDateTime view,
             * which keeps the lexical form and any time zone offset the document states.
             */
            public Calendar getDate();

            public XmlDateTime xgetDate();

            public void setDate(Calendar value);

            public void xsetDate(XmlDateTime value);

            /**
             * Required String; this interface checks no format on it.
             */
            public String getUSERNAME();

            public XmlString xgetUSERNAME();

            public void setUSERNAME(String value);

            public void xsetUSERNAME(XmlString value);

            /**
             * Required String held as plain XmlString, with no format check beyond that type.
             */
            public String getUSEREMAIL();

            public XmlString xgetUSEREMAIL();

            public void setUSEREMAIL(String value);

            public void xsetUSEREMAIL(XmlString value);

            /**
             * Read and written as a String, but the typed view is XmlAnyURI, so xsetURI expects an
             * XmlAnyURI value rather than an XmlString.
             */
            public String getURI();

            public XmlAnyURI xgetURI();

            public void setURI(String value);

            public void xsetURI(XmlAnyURI value);

            public String getFILENAME();

            public XmlString xgetFILENAME();

            public void setFILENAME(String value);

            public void xsetFILENAME(XmlString value);

            public String getFORMAT();

            public XmlString xgetFORMAT();

            public void setFORMAT(String value);

            public void xsetFORMAT(XmlString value);

            public String getSEARCH();

            public XmlString xgetSEARCH();

            public void setSEARCH(String value);

            public void xsetSEARCH(XmlString value);

            /**
             * Required version text kept as a String; any comparison of versions is up to the
             * caller.
             */
            public String getMascotVer();

            public XmlString xgetMascotVer();

            public void setMascotVer(String value);

            public void xsetMascotVer(XmlString value);

            public String getDB();

            public XmlString xgetDB();

            public void setDB(String value);

            public void xsetDB(XmlString value);

            /**
             * Required String, separate from any version value elsewhere in the header.
             */
            public String getFastaVer();

            public XmlString xgetFastaVer();

            public void setFastaVer(String value);

            public void xsetFastaVer(XmlString value);

            /**
             * Required long, with no presence test.
             */
            public long getNumSeqs();

            public XmlLong xgetNumSeqs();

            public void setNumSeqs(long value);

            public void xsetNumSeqs(XmlLong value);

            public long getNumResidues();

            public XmlLong xgetNumResidues();

            public void setNumResidues(long value);

            public void xsetNumResidues(XmlLong value);

            /**
             * Required long, stored independently of NumSeqs; the interface does not relate the
             * two.
             */
            public long getNumSeqsAfterTax();

            public XmlLong xgetNumSeqsAfterTax();

            public void setNumSeqsAfterTax(long value);

            public void xsetNumSeqsAfterTax(XmlLong value);

            /**
             * Optional long typed by the ErrorTolerantNum subtype; test isSetErrorTolerantNum
             * before reading.
             */
            public long getErrorTolerantNum();

            public MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum xgetErrorTolerantNum();

            public boolean isSetErrorTolerantNum();

            public void setErrorTolerantNum(long value);

            public void xsetErrorTolerantNum(MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum value);

            public void unsetErrorTolerantNum();

            /**
             * Required count typed by the NumQueries subtype. Nothing here ties it to
             * sizeOfQueryArray on the Queries section, so code that relies on the two matching
             * must compare them itself.
             */
            public long getNumQueries();

            public MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries xgetNumQueries();

            public void setNumQueries(long value);

            public void xsetNumQueries(MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries value);

            /**
             * Repeating Warning list, indexed from 0 to sizeOfWarningArray()-1.
             */
            public MascotSearchResultsDocument.MascotSearchResults.Header.Warning[] getWarningArray();

            public MascotSearchResultsDocument.MascotSearchResults.Header.Warning getWarningArray(int index);

            public int sizeOfWarningArray();

            public void setWarningArray(MascotSearchResultsDocument.MascotSearchResults.Header.Warning[] array);

            public void setWarningArray(int index, MascotSearchResultsDocument.MascotSearchResults.Header.Warning value);

            public MascotSearchResultsDocument.MascotSearchResults.Header.Warning insertNewWarning(int index);

            public MascotSearchResultsDocument.MascotSearchResults.Header.Warning addNewWarning();

            public void removeWarning(int index);

            public static final class Factory {
                public static MascotSearchResultsDocument.MascotSearchResults.Header newInstance() {
                    return (MascotSearchResultsDocument.MascotSearchResults.Header) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.type, (XmlOptions) null);
                }

                public static MascotSearchResultsDocument.MascotSearchResults.Header newInstance(XmlOptions options) {
                    return (MascotSearchResultsDocument.MascotSearchResults.Header) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.type, options);
                }

                private Factory() {
                }
            }

            /**
             * Text element carrying a BigInteger number. The message is the inherited XmlString
             * content, and getNumber reads the separate number.
             */
            public static interface Warning extends XmlString {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Warning.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("warning9169elemtype");

                /**
                 * Unbounded integer, so values past Long.MAX_VALUE still round-trip through
                 * BigInteger.
                 */
                public BigInteger getNumber();

                public XmlInteger xgetNumber();

                public void setNumber(BigInteger value);

                public void xsetNumber(XmlInteger value);

                public static final class Factory {
                    public static MascotSearchResultsDocument.MascotSearchResults.Header.Warning newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.Warning) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.Warning.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Header.Warning newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.Warning) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.Warning.type, options);
                    }

                    private Factory() {
                    }
                }
            }

            /**
             * Restricted long subtype for the header's query count, used by xgetNumQueries and
             * xsetNumQueries.
             */
            public static interface NumQueries extends XmlLong {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NumQueries.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("numqueries7e35elemtype");

                public static final class Factory {
                    /**
                     * Builds a NumQueries from a Java object, for example a Long, for
                     * xsetNumQueries.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries) NumQueries.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.NumQueries.type, options);
                    }

                    private Factory() {
                    }
                }
            }

            /**
             * Restricted long subtype for the optional ErrorTolerantNum header field.
             */
            public static interface ErrorTolerantNum extends XmlLong {
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ErrorTolerantNum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51").resolveHandle("errortolerantnum7f2eelemtype");

                public static final class Factory {
                    /**
                     * Builds an ErrorTolerantNum from a Java object for xsetErrorTolerantNum.
                     */
                    public static MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum newValue(Object obj) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum) ErrorTolerantNum.type.newValue(obj);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum newInstance() {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum.type, (XmlOptions) null);
                    }

                    public static MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum newInstance(XmlOptions options) {
                        return (MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum) XmlBeans.getContextTypeLoader().newInstance(MascotSearchResultsDocument.MascotSearchResults.Header.ErrorTolerantNum.type, options);
                    }

                    private Factory() {
                    }
                }
            }
        }
    }
}
