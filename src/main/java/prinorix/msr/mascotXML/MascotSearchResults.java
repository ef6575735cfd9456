package prinorix.msr.mascotXML;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "header", "decoy", "variableMods",
		"searchParameters", "formatParameters", "masses", "hits",
		"unassigned", "queries" })
@XmlRootElement(name = "mascot_search_results")
public class MascotSearchResults {

	// JAXB reads and writes these fields directly (XmlAccessType.FIELD) and does not go through
	// the getters and setters. Accessor names such as getREPORT therefore have no effect on the
	// XML, and the lazy list creation in the getters does not run while unmarshalling. The
	// propOrder entries name Java fields, not XML elements. Renaming a field without updating its
	// propOrder makes JAXBContext creation fail. A field with no @XmlElement name uses its own
	// name as the element name, so renaming header, decoy, masses, hits, unassigned or queries
	// changes the XML. Every section field here is a reference that stays null when its element is
	// absent.
	protected MascotSearchResults.Header header;
	protected MascotSearchResults.Decoy decoy;
	@XmlElement(name = "variable_mods")
	protected MascotSearchResults.VariableMods variableMods;
	@XmlElement(name = "search_parameters")
	protected MascotSearchResults.SearchParameters searchParameters;
	@XmlElement(name = "format_parameters")
	protected MascotSearchResults.FormatParameters formatParameters;
	protected MascotSearchResults.Masses masses;
	protected MascotSearchResults.Hits hits;
	protected MascotSearchResults.Unassigned unassigned;
	protected MascotSearchResults.Queries queries;
	// The unsignedShort range 0 to 65535 fits in an int. setMajorVersion does no range check, so a
	// negative value or one above 65535 is stored and written out as given. required = true does
	// not stop an unmarshaller that has no schema set: an absent attribute leaves the field at 0.
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "unsignedShort")
	protected int majorVersion;
	// Without @XmlSchemaType this maps to xs:int. As with majorVersion, an absent attribute leaves
	// 0 unless a schema is set on the unmarshaller.
	@XmlAttribute(required = true)
	protected int minorVersion;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Header }
	 * 
	 */
	public MascotSearchResults.Header getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Header }
	 * 
	 */
	public void setHeader(MascotSearchResults.Header value) {
		this.header = value;
	}

	/**
	 * Gets the value of the decoy property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Decoy }
	 * 
	 */
	public MascotSearchResults.Decoy getDecoy() {
		return decoy;
	}

	/**
	 * Sets the value of the decoy property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Decoy }
	 * 
	 */
	public void setDecoy(MascotSearchResults.Decoy value) {
		this.decoy = value;
	}

	/**
	 * Gets the value of the variableMods property.
	 * 
	 * @return possible object is {@link MascotSearchResults.VariableMods }
	 * 
	 */
	public MascotSearchResults.VariableMods getVariableMods() {
		return variableMods;
	}

	/**
	 * Sets the value of the variableMods property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.VariableMods }
	 * 
	 */
	public void setVariableMods(MascotSearchResults.VariableMods value) {
		this.variableMods = value;
	}

	/**
	 * Gets the value of the searchParameters property.
	 * 
	 * @return possible object is {@link MascotSearchResults.SearchParameters }
	 * 
	 */
	public MascotSearchResults.SearchParameters getSearchParameters() {
		return searchParameters;
	}

	/**
	 * Sets the value of the searchParameters property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.SearchParameters
	 *            }
	 * 
	 */
	public void setSearchParameters(MascotSearchResults.SearchParameters value) {
		this.searchParameters = value;
	}

	/**
	 * Gets the value of the formatParameters property.
	 * 
	 * @return possible object is {@link MascotSearchResults.FormatParameters }
	 * 
	 */
	public MascotSearchResults.FormatParameters getFormatParameters() {
		return formatParameters;
	}

	/**
	 * Sets the value of the formatParameters property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.FormatParameters
	 *            }
	 * 
	 */
	public void setFormatParameters(MascotSearchResults.FormatParameters value) {
		this.formatParameters = value;
	}

	/**
	 * Gets the value of the masses property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Masses }
	 * 
	 */
	public MascotSearchResults.Masses getMasses() {
		return masses;
	}

	/**
	 * Sets the value of the masses property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Masses }
	 * 
	 */
	public void setMasses(MascotSearchResults.Masses value) {
		this.masses = value;
	}

	/**
	 * Gets the value of the hits property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Hits }
	 * 
	 */
	public MascotSearchResults.Hits getHits() {
		return hits;
	}

	/**
	 * Sets the value of the hits property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Hits }
	 * 
	 */
	public void setHits(MascotSearchResults.Hits value) {
		this.hits = value;
	}

	/**
	 * Gets the value of the unassigned property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Unassigned }
	 * 
	 */
	public MascotSearchResults.Unassigned getUnassigned() {
		return unassigned;
	}

	/**
	 * Sets the value of the unassigned property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Unassigned }
	 * 
	 */
	public void setUnassigned(MascotSearchResults.Unassigned value) {
		this.unassigned = value;
	}

	/**
	 * Gets the value of the queries property.
	 * 
	 * @return possible object is {@link MascotSearchResults.Queries }
	 * 
	 */
	public MascotSearchResults.Queries getQueries() {
		return queries;
	}

	/**
	 * Sets the value of the queries property.
	 * 
	 * @param value
	 *            allowed object is {@link MascotSearchResults.Queries }
	 * 
	 */
	public void setQueries(MascotSearchResults.Queries value) {
		this.queries = value;
	}

	/**
	 * Gets the value of the majorVersion property.
	 * 
	 */
	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * Sets the value of the majorVersion property.
	 * 
	 */
	public void setMajorVersion(int value) {
		this.majorVersion = value;
	}

	/**
	 * Gets the value of the minorVersion property.
	 * 
	 */
	public int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * Sets the value of the minorVersion property.
	 * 
	 */
	public void setMinorVersion(int value) {
		this.minorVersion = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "numHitsAboveIdentity",
			"numDecoyHitsAboveIdentity", "numHitsAboveHomology",
			"numDecoyHitsAboveHomology", "highestScoreProtein",
			"highestScoreDecoyProtein" })
	public static class Decoy {

		// Each count is a Long and each score a Double, so an absent element stays null and is
		// distinct from a real zero. The class is static so JAXB can create it without an
		// enclosing MascotSearchResults.
		@XmlElement(name = "NumHitsAboveIdentity")
		protected Long numHitsAboveIdentity;
		@XmlElement(name = "NumDecoyHitsAboveIdentity")
		protected Long numDecoyHitsAboveIdentity;
		@XmlElement(name = "NumHitsAboveHomology")
		protected Long numHitsAboveHomology;
		@XmlElement(name = "NumDecoyHitsAboveHomology")
		protected Long numDecoyHitsAboveHomology;
		@XmlElement(name = "HighestScoreProtein")
		protected Double highestScoreProtein;
		@XmlElement(name = "HighestScoreDecoyProtein")
		protected Double highestScoreDecoyProtein;

		/**
		 * Gets the value of the numHitsAboveIdentity property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getNumHitsAboveIdentity() {
			return numHitsAboveIdentity;
		}

		/**
		 * Sets the value of the numHitsAboveIdentity property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setNumHitsAboveIdentity(Long value) {
			this.numHitsAboveIdentity = value;
		}

		/**
		 * Gets the value of the numDecoyHitsAboveIdentity property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getNumDecoyHitsAboveIdentity() {
			return numDecoyHitsAboveIdentity;
		}

		/**
		 * Sets the value of the numDecoyHitsAboveIdentity property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setNumDecoyHitsAboveIdentity(Long value) {
			this.numDecoyHitsAboveIdentity = value;
		}

		/**
		 * Gets the value of the numHitsAboveHomology property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getNumHitsAboveHomology() {
			return numHitsAboveHomology;
		}

		/**
		 * Sets the value of the numHitsAboveHomology property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setNumHitsAboveHomology(Long value) {
			this.numHitsAboveHomology = value;
		}

		/**
		 * Gets the value of the numDecoyHitsAboveHomology property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getNumDecoyHitsAboveHomology() {
			return numDecoyHitsAboveHomology;
		}

		/**
		 * Sets the value of the numDecoyHitsAboveHomology property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setNumDecoyHitsAboveHomology(Long value) {
			this.numDecoyHitsAboveHomology = value;
		}

		/**
		 * Gets the value of the highestScoreProtein property.
		 * 
		 * @return possible object is {@link Double }
		 * 
		 */
		public Double getHighestScoreProtein() {
			return highestScoreProtein;
		}

		/**
		 * Sets the value of the highestScoreProtein property.
		 * 
		 * @param value
		 *            allowed object is {@link Double }
		 * 
		 */
		public void setHighestScoreProtein(Double value) {
			this.highestScoreProtein = value;
		}

		/**
		 * Gets the value of the highestScoreDecoyProtein property.
		 * 
		 * @return possible object is {@link Double }
		 * 
		 */
		public Double getHighestScoreDecoyProtein() {
			return highestScoreDecoyProtein;
		}

		/**
		 * Sets the value of the highestScoreDecoyProtein property.
		 * 
		 * @param value
		 *            allowed object is {@link Double }
		 * 
		 */
		public void setHighestScoreDecoyProtein(Double value) {
			this.highestScoreDecoyProtein = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "sigthreshold", "report", "mudpit",
			"ignoreionsscorebelow", "showSameSets", "showsubsets",
			"showUnassigned", "requireboldred", "unigene" })
	public static class FormatParameters {

		// The field has no initialiser, so an instance built with new, or read from XML that lacks
		// this element, holds 0.0 and not 0.05. An annotation never sets a Java field, so code
		// that relies on the 0.05 must supply it itself.
		@XmlElement(defaultValue = "0.05")
		protected double sigthreshold;
		// The XML name is upper-case REPORT. As a primitive long, an absent element reads as 0,
		// which matches the declared default.
		@XmlElement(name = "REPORT", defaultValue = "0")
		protected long report;
		// The default "0" is the XML Schema boolean form of false. Being a Boolean with no
		// initialiser, the field is null, not false, when the element is absent. Unboxing the
		// result of isMudpit without a null check then throws NullPointerException.
		@XmlElement(defaultValue = "0")
		protected Boolean mudpit;
		@XmlElement(defaultValue = "0")
		protected Double ignoreionsscorebelow;
		// A primitive boolean, so an absent element reads as false, which matches the declared
		// default "0".
		@XmlElement(name = "show_same_sets", defaultValue = "0")
		protected boolean showSameSets;
		// A primitive double despite its name. An absent element reads as 0.0, which matches the
		// declared default.
		@XmlElement(defaultValue = "0")
		protected double showsubsets;
		// This follows the same rule as mudpit: null, not false, when the element is absent.
		@XmlElement(name = "show_unassigned", defaultValue = "0")
		protected Boolean showUnassigned;
		// This follows the same rule as mudpit: null, not false, when the element is absent.
		@XmlElement(defaultValue = "0")
		protected Boolean requireboldred;
		// There is no default here, so an absent UNIGENE element leaves null.
		@XmlElement(name = "UNIGENE")
		protected String unigene;

		/**
		 * Gets the value of the sigthreshold property.
		 * 
		 */
		public double getSigthreshold() {
			return sigthreshold;
		}

		/**
		 * Sets the value of the sigthreshold property.
		 * 
		 */
		public void setSigthreshold(double value) {
			this.sigthreshold = value;
		}

		/**
		 * Gets the value of the report property.
		 * 
		 */
		public long getREPORT() {
			return report;
		}

		/**
		 * Sets the value of the report property.
		 * 
		 */
		public void setREPORT(long value) {
			this.report = value;
		}

		/**
		 * Gets the value of the mudpit property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public Boolean isMudpit() {
			return mudpit;
		}

		/**
		 * Sets the value of the mudpit property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setMudpit(Boolean value) {
			this.mudpit = value;
		}

		/**
		 * Gets the value of the ignoreionsscorebelow property.
		 * 
		 * @return possible object is {@link Double }
		 * 
		 */
		public Double getIgnoreionsscorebelow() {
			return ignoreionsscorebelow;
		}

		/**
		 * Sets the value of the ignoreionsscorebelow property.
		 * 
		 * @param value
		 *            allowed object is {@link Double }
		 * 
		 */
		public void setIgnoreionsscorebelow(Double value) {
			this.ignoreionsscorebelow = value;
		}

		/**
		 * Gets the value of the showSameSets property.
		 * 
		 */
		public boolean isShowSameSets() {
			return showSameSets;
		}

		/**
		 * Sets the value of the showSameSets property.
		 * 
		 */
		public void setShowSameSets(boolean value) {
			this.showSameSets = value;
		}

		/**
		 * Gets the value of the showsubsets property.
		 * 
		 */
		public double getShowsubsets() {
			return showsubsets;
		}

		/**
		 * Sets the value of the showsubsets property.
		 * 
		 */
		public void setShowsubsets(double value) {
			this.showsubsets = value;
		}

		/**
		 * Gets the value of the showUnassigned property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public Boolean isShowUnassigned() {
			return showUnassigned;
		}

		/**
		 * Sets the value of the showUnassigned property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setShowUnassigned(Boolean value) {
			this.showUnassigned = value;
		}

		/**
		 * Gets the value of the requireboldred property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public Boolean isRequireboldred() {
			return requireboldred;
		}

		/**
		 * Sets the value of the requireboldred property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setRequireboldred(Boolean value) {
			this.requireboldred = value;
		}

		/**
		 * Gets the value of the unigene property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getUNIGENE() {
			return unigene;
		}

		/**
		 * Sets the value of the unigene property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setUNIGENE(String value) {
			this.unigene = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "com", "date", "username", "useremail",
			"uri", "filename", "format", "search", "mascotVer", "db",
			"fastaVer", "numSeqs", "numResidues", "numSeqsAfterTax",
			"errorTolerantNum", "numQueries", "warning" })
	public static class Header {

		// required = true on these String elements only affects schema output and validation.
		// Without a schema on the unmarshaller, an absent element leaves the field null.
		@XmlElement(name = "COM", required = true)
		protected String com;
		// XMLGregorianCalendar keeps only the fields present in the text. A component the text
		// omits, such as the timezone, reads back as DatatypeConstants.FIELD_UNDEFINED and gets no
		// default.
		@XmlElement(name = "Date", required = true)
		protected XMLGregorianCalendar date;
		@XmlElement(name = "USERNAME", required = true)
		protected String username;
		@XmlElement(name = "USEREMAIL", required = true)
		protected String useremail;
		// anyURI is mapped to a plain String, so the text is kept exactly as read and is never
		// parsed or checked as a URI. The schema type only affects generated schema output.
		@XmlElement(name = "URI", required = true)
		@XmlSchemaType(name = "anyURI")
		protected String uri;
		@XmlElement(name = "FILENAME", required = true)
		protected String filename;
		@XmlElement(name = "FORMAT", required = true)
		protected String format;
		@XmlElement(name = "SEARCH", required = true)
		protected String search;
		@XmlElement(name = "MascotVer", required = true)
		protected String mascotVer;
		@XmlElement(name = "DB", required = true)
		protected String db;
		@XmlElement(name = "FastaVer", required = true)
		protected String fastaVer;
		// numSeqs, numResidues, numSeqsAfterTax and numQueries are primitive longs, so an absent
		// element reads as 0, the same as a real zero. errorTolerantNum is a Long and stays null
		// when absent, which keeps the two cases apart.
		@XmlElement(name = "NumSeqs")
		protected long numSeqs;
		@XmlElement(name = "NumResidues")
		protected long numResidues;
		@XmlElement(name = "NumSeqsAfterTax")
		protected long numSeqsAfterTax;
		// Unlike the neighbouring counts, this is boxed, so null marks the element as absent.
		@XmlElement(name = "error_tolerant_num")
		protected Long errorTolerantNum;
		@XmlElement(name = "NumQueries")
		protected long numQueries;
		// With no @XmlElement, the element name is "warning". Each occurrence becomes one entry in
		// document order.
		protected List<MascotSearchResults.Header.Warning> warning;

		/**
		 * Gets the value of the com property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCOM() {
			return com;
		}

		/**
		 * Sets the value of the com property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCOM(String value) {
			this.com = value;
		}

		/**
		 * Gets the value of the date property.
		 * 
		 * @return possible object is {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getDate() {
			return date;
		}

		/**
		 * Sets the value of the date property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLGregorianCalendar }
		 * 
		 */
		public void setDate(XMLGregorianCalendar value) {
			this.date = value;
		}

		/**
		 * Gets the value of the username property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getUSERNAME() {
			return username;
		}

		/**
		 * Sets the value of the username property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setUSERNAME(String value) {
			this.username = value;
		}

		/**
		 * Gets the value of the useremail property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getUSEREMAIL() {
			return useremail;
		}

		/**
		 * Sets the value of the useremail property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setUSEREMAIL(String value) {
			this.useremail = value;
		}

		/**
		 * Gets the value of the uri property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getURI() {
			return uri;
		}

		/**
		 * Sets the value of the uri property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setURI(String value) {
			this.uri = value;
		}

		/**
		 * Gets the value of the filename property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFILENAME() {
			return filename;
		}

		/**
		 * Sets the value of the filename property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFILENAME(String value) {
			this.filename = value;
		}

		/**
		 * Gets the value of the format property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFORMAT() {
			return format;
		}

		/**
		 * Sets the value of the format property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFORMAT(String value) {
			this.format = value;
		}

		/**
		 * Gets the value of the search property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSEARCH() {
			return search;
		}

		/**
		 * Sets the value of the search property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setSEARCH(String value) {
			this.search = value;
		}

		/**
		 * Gets the value of the mascotVer property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMascotVer() {
			return mascotVer;
		}

		/**
		 * Sets the value of the mascotVer property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMascotVer(String value) {
			this.mascotVer = value;
		}

		/**
		 * Gets the value of the db property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDB() {
			return db;
		}

		/**
		 * Sets the value of the db property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDB(String value) {
			this.db = value;
		}

		/**
		 * Gets the value of the fastaVer property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFastaVer() {
			return fastaVer;
		}

		/**
		 * Sets the value of the fastaVer property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFastaVer(String value) {
			this.fastaVer = value;
		}

		/**
		 * Gets the value of the numSeqs property.
		 * 
		 */
		public long getNumSeqs() {
			return numSeqs;
		}

		/**
		 * Sets the value of the numSeqs property.
		 * 
		 */
		public void setNumSeqs(long value) {
			this.numSeqs = value;
		}

		/**
		 * Gets the value of the numResidues property.
		 * 
		 */
		public long getNumResidues() {
			return numResidues;
		}

		/**
		 * Sets the value of the numResidues property.
		 * 
		 */
		public void setNumResidues(long value) {
			this.numResidues = value;
		}

		/**
		 * Gets the value of the numSeqsAfterTax property.
		 * 
		 */
		public long getNumSeqsAfterTax() {
			return numSeqsAfterTax;
		}

		/**
		 * Sets the value of the numSeqsAfterTax property.
		 * 
		 */
		public void setNumSeqsAfterTax(long value) {
			this.numSeqsAfterTax = value;
		}

		/**
		 * Gets the value of the errorTolerantNum property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getErrorTolerantNum() {
			return errorTolerantNum;
		}

		/**
		 * Sets the value of the errorTolerantNum property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setErrorTolerantNum(Long value) {
			this.errorTolerantNum = value;
		}

		/**
		 * Gets the value of the numQueries property.
		 * 
		 */
		public long getNumQueries() {
			return numQueries;
		}

		/**
		 * Sets the value of the numQueries property.
		 * 
		 */
		public void setNumQueries(long value) {
			this.numQueries = value;
		}

		/**
		 * Gets the value of the warning property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the warning property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getWarning().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.Header.Warning }
		 * 
		 * 
		 */
		public List<MascotSearchResults.Header.Warning> getWarning() {
			// This creates and stores an empty list even on a read-only path. A null field and an
			// empty list both marshal to no warning elements, so the two states cannot be told
			// apart in the output. The other list getters in this file follow the same rule.
			if (warning == null) {
				warning = new ArrayList<MascotSearchResults.Header.Warning>();
			}
			return this.warning;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class Warning {

			// The element text maps to value and number is an attribute of the same element. A
			// class with an @XmlValue property cannot also hold child-element properties, so
			// adding one here makes JAXBContext creation fail.
			@XmlValue
			protected String value;
			// xs:integer has no bound, so BigInteger holds any value in the text without overflow.
			// An absent attribute leaves the field null.
			@XmlAttribute(required = true)
			protected BigInteger number;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setValue(String value) {
				this.value = value;
			}

			/**
			 * Gets the value of the number property.
			 * 
			 * @return possible object is {@link BigInteger }
			 * 
			 */
			public BigInteger getNumber() {
				return number;
			}

			/**
			 * Sets the value of the number property.
			 * 
			 * @param value
			 *            allowed object is {@link BigInteger }
			 * 
			 */
			public void setNumber(BigInteger value) {
				this.number = value;
			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "hit" })
	public static class Hits {

		// With no @XmlElement, the element name is "hit". A hits element with no children yields
		// an empty list.
		protected List<MascotSearchResults.Hits.Hit> hit;

		/**
		 * Gets the value of the hit property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the hit property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getHit().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.Hits.Hit }
		 * 
		 * 
		 */
		public List<MascotSearchResults.Hits.Hit> getHit() {
			if (hit == null) {
				hit = new ArrayList<MascotSearchResults.Hits.Hit>();
			}
			return this.hit;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "protein" })
		public static class Hit {

			// required = true is not enforced when reading without a schema. A hit with no protein
			// children is accepted, and getProtein then returns an empty list. An empty list also
			// marshals to no protein element, so the rule is not enforced on writing either.
			@XmlElement(required = true)
			protected List<MascotSearchResults.Hits.Hit.Protein> protein;
			// A primitive long, so an absent number attribute reads as 0 when no schema is set.
			@XmlAttribute(required = true)
			protected long number;

			/**
			 * Gets the value of the protein property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the protein property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getProtein().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link MascotSearchResults.Hits.Hit.Protein }
			 * 
			 * 
			 */
			public List<MascotSearchResults.Hits.Hit.Protein> getProtein() {
				if (protein == null) {
					protein = new ArrayList<MascotSearchResults.Hits.Hit.Protein>();
				}
				return this.protein;
			}

			/**
			 * Gets the value of the number property.
			 * 
			 */
			public long getNumber() {
				return number;
			}

			/**
			 * Sets the value of the number property.
			 * 
			 */
			public void setNumber(long value) {
				this.number = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "protDesc", "protScore",
					"protThresh", "protExpect", "protMass", "protMatches",
					"protCover", "protLen", "protPi", "protTaxStr",
					"protTaxId", "protSeq", "peptide", "protEmpai",
					"quantProtRatio" })
			public static class Protein {

				// Every child here is a boxed type or a String and stays null when its element is
				// absent. A null from getProtScore, getProtMatches and similar getters means "not
				// present", not zero.
				@XmlElement(name = "prot_desc")
				protected String protDesc;
				@XmlElement(name = "prot_score")
				protected Double protScore;
				@XmlElement(name = "prot_thresh")
				protected Double protThresh;
				@XmlElement(name = "prot_expect")
				protected Double protExpect;
				@XmlElement(name = "prot_mass")
				protected Double protMass;
				@XmlElement(name = "prot_matches")
				protected Long protMatches;
				@XmlElement(name = "prot_cover")
				protected Double protCover;
				@XmlElement(name = "prot_len")
				protected Long protLen;
				@XmlElement(name = "prot_pi")
				protected Double protPi;
				@XmlElement(name = "prot_tax_str")
				protected String protTaxStr;
				@XmlElement(name = "prot_tax_id")
				protected Long protTaxId;
				@XmlElement(name = "prot_seq")
				protected String protSeq;
				// With no @XmlElement, the element name is the field name, "peptide". The same
				// PeptideType is used for q_peptide in Query and for u_peptide in Unassigned,
				// under those different element names.
				protected List<PeptideType> peptide;
				@XmlElement(name = "prot_empai")
				protected Double protEmpai;
				// Each quant_prot_ratio element becomes one entry, kept in document order.
				// Duplicate names are kept as separate entries.
				@XmlElement(name = "quant_prot_ratio")
				protected List<MascotSearchResults.Hits.Hit.Protein.QuantProtRatio> quantProtRatio;
				// Required only for schema purposes. Read without validation, a protein element
				// with no accession attribute leaves this null.
				@XmlAttribute(required = true)
				protected String accession;

				/**
				 * Gets the value of the protDesc property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getProtDesc() {
					return protDesc;
				}

				/**
				 * Sets the value of the protDesc property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setProtDesc(String value) {
					this.protDesc = value;
				}

				/**
				 * Gets the value of the protScore property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtScore() {
					return protScore;
				}

				/**
				 * Sets the value of the protScore property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtScore(Double value) {
					this.protScore = value;
				}

				/**
				 * Gets the value of the protThresh property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtThresh() {
					return protThresh;
				}

				/**
				 * Sets the value of the protThresh property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtThresh(Double value) {
					this.protThresh = value;
				}

				/**
				 * Gets the value of the protExpect property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtExpect() {
					return protExpect;
				}

				/**
				 * Sets the value of the protExpect property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtExpect(Double value) {
					this.protExpect = value;
				}

				/**
				 * Gets the value of the protMass property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtMass() {
					return protMass;
				}

				/**
				 * Sets the value of the protMass property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtMass(Double value) {
					this.protMass = value;
				}

				/**
				 * Gets the value of the protMatches property.
				 * 
				 * @return possible object is {@link Long }
				 * 
				 */
				public Long getProtMatches() {
					return protMatches;
				}

				/**
				 * Sets the value of the protMatches property.
				 * 
				 * @param value
				 *            allowed object is {@link Long }
				 * 
				 */
				public void setProtMatches(Long value) {
					this.protMatches = value;
				}

				/**
				 * Gets the value of the protCover property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtCover() {
					return protCover;
				}

				/**
				 * Sets the value of the protCover property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtCover(Double value) {
					this.protCover = value;
				}

				/**
				 * Gets the value of the protLen property.
				 * 
				 * @return possible object is {@link Long }
				 * 
				 */
				public Long getProtLen() {
					return protLen;
				}

				/**
				 * Sets the value of the protLen property.
				 * 
				 * @param value
				 *            allowed object is {@link Long }
				 * 
				 */
				public void setProtLen(Long value) {
					this.protLen = value;
				}

				/**
				 * Gets the value of the protPi property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtPi() {
					return protPi;
				}

				/**
				 * Sets the value of the protPi property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtPi(Double value) {
					this.protPi = value;
				}

				/**
				 * Gets the value of the protTaxStr property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getProtTaxStr() {
					return protTaxStr;
				}

				/**
				 * Sets the value of the protTaxStr property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setProtTaxStr(String value) {
					this.protTaxStr = value;
				}

				/**
				 * Gets the value of the protTaxId property.
				 * 
				 * @return possible object is {@link Long }
				 * 
				 */
				public Long getProtTaxId() {
					return protTaxId;
				}

				/**
				 * Sets the value of the protTaxId property.
				 * 
				 * @param value
				 *            allowed object is {@link Long }
				 * 
				 */
				public void setProtTaxId(Long value) {
					this.protTaxId = value;
				}

				/**
				 * Gets the value of the protSeq property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getProtSeq() {
					return protSeq;
				}

				/**
				 * Sets the value of the protSeq property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setProtSeq(String value) {
					this.protSeq = value;
				}

				/**
				 * Gets the value of the peptide property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object. This is
				 * why there is not a <CODE>set</CODE> method for the peptide
				 * property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * 
				 * <pre>
				 * getPeptide().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link PeptideType }
				 * 
				 * 
				 */
				public List<PeptideType> getPeptide() {
					if (peptide == null) {
						peptide = new ArrayList<PeptideType>();
					}
					return this.peptide;
				}

				/**
				 * Gets the value of the protEmpai property.
				 * 
				 * @return possible object is {@link Double }
				 * 
				 */
				public Double getProtEmpai() {
					return protEmpai;
				}

				/**
				 * Sets the value of the protEmpai property.
				 * 
				 * @param value
				 *            allowed object is {@link Double }
				 * 
				 */
				public void setProtEmpai(Double value) {
					this.protEmpai = value;
				}

				/**
				 * Gets the value of the quantProtRatio property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object. This is
				 * why there is not a <CODE>set</CODE> method for the
				 * quantProtRatio property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * 
				 * <pre>
				 * getQuantProtRatio().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link MascotSearchResults.Hits.Hit.Protein.QuantProtRatio }
				 * 
				 * 
				 */
				public List<MascotSearchResults.Hits.Hit.Protein.QuantProtRatio> getQuantProtRatio() {
					if (quantProtRatio == null) {
						quantProtRatio = new ArrayList<MascotSearchResults.Hits.Hit.Protein.QuantProtRatio>();
					}
					return this.quantProtRatio;
				}

				/**
				 * Gets the value of the accession property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getAccession() {
					return accession;
				}

				/**
				 * Sets the value of the accession property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setAccession(String value) {
					this.accession = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "")
				public static class QuantProtRatio {

					/**
					 * Every attribute is kept as a String, so ratio, n and sd are not parsed as
					 * numbers. Callers convert them and must handle null for the optional ones and
					 * NumberFormatException for text that is not numeric. There is no propOrder
					 * because attribute order carries no meaning in XML.
					 */
					@XmlAttribute(required = true)
					protected String name;
					@XmlAttribute
					protected String ratio;
					@XmlAttribute
					protected String n;
					@XmlAttribute
					protected String sd;
					@XmlAttribute
					protected String significant;

					/**
					 * Gets the value of the name property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getName() {
						return name;
					}

					/**
					 * Sets the value of the name property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setName(String value) {
						this.name = value;
					}

					/**
					 * Gets the value of the ratio property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getRatio() {
						return ratio;
					}

					/**
					 * Sets the value of the ratio property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setRatio(String value) {
						this.ratio = value;
					}

					/**
					 * Gets the value of the n property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getN() {
						return n;
					}

					/**
					 * Sets the value of the n property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setN(String value) {
						this.n = value;
					}

					/**
					 * Gets the value of the sd property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getSd() {
						return sd;
					}

					/**
					 * Sets the value of the sd property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setSd(String value) {
						this.sd = value;
					}

					/**
					 * Gets the value of the significant property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getSignificant() {
						return significant;
					}

					/**
					 * Sets the value of the significant property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setSignificant(String value) {
						this.significant = value;
					}

				}

			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "mass" })
	public static class Masses {

		// As with Hit.protein, the required flag is not enforced without schema validation, and an
		// empty list marshals to no mass element.
		@XmlElement(required = true)
		protected List<MascotSearchResults.Masses.Mass> mass;

		/**
		 * Gets the value of the mass property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the mass property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getMass().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.Masses.Mass }
		 * 
		 * 
		 */
		public List<MascotSearchResults.Masses.Mass> getMass() {
			if (mass == null) {
				mass = new ArrayList<MascotSearchResults.Masses.Mass>();
			}
			return this.mass;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class Mass {

			// The element text is parsed as a double. Text that is not a valid xs:double is
			// reported through the unmarshaller's event handler and does not become a value here.
			// name is the attribute on the same element.
			@XmlValue
			protected double value;
			@XmlAttribute(required = true)
			protected String name;

			/**
			 * Gets the value of the value property.
			 * 
			 */
			public double getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 */
			public void setValue(double value) {
				this.value = value;
			}

			/**
			 * Gets the value of the name property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getName() {
				return name;
			}

			/**
			 * Sets the value of the name property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "query" })
	public static class Queries {

		// As with Hit.protein, a queries element with no query children is accepted when no schema
		// is set, leaving an empty list.
		@XmlElement(required = true)
		protected List<MascotSearchResults.Queries.Query> query;

		/**
		 * Gets the value of the query property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the query property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getQuery().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.Queries.Query }
		 * 
		 * 
		 */
		public List<MascotSearchResults.Queries.Query> getQuery() {
			if (query == null) {
				query = new ArrayList<MascotSearchResults.Queries.Query>();
			}
			return this.query;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "queryMoverz", "queryCharge",
				"queryIntensity", "stringTitle", "scans", "rtinseconds",
				"qualTol", "qualSeq", "qualComp", "qualTag", "queryTOL",
				"queryTOLU", "queryITMODS", "queryINSTRUMENT",
				"totalIonsIntensity", "numVals", "stringIons1", "stringIons2",
				"stringIons3", "qPeptide" })
		public static class Query {

			// A primitive double with no required flag, so an absent query_moverz reads as 0.0 and
			// cannot be told from a real zero. queryCharge below is kept as text and is not parsed
			// as a number.
			@XmlElement(name = "query_moverz")
			protected double queryMoverz;
			// Required for schema purposes only, and kept as text. A charge such as one with a
			// sign suffix is not converted to a number here.
			@XmlElement(name = "query_charge", required = true)
			protected String queryCharge;
			@XmlElement(name = "query_intensity")
			protected Double queryIntensity;
			@XmlElement(name = "StringTitle")
			protected String stringTitle;
			// SCANS and RTINSECONDS are both held as raw text. Callers that need numbers must
			// parse them and handle ranges or malformed values themselves.
			@XmlElement(name = "SCANS")
			protected String scans;
			@XmlElement(name = "RTINSECONDS")
			protected String rtinseconds;
			@XmlElement(name = "qual_tol")
			protected String qualTol;
			// qual_seq, qual_comp and qual_tag may each repeat. Each element becomes one list
			// entry in document order.
			@XmlElement(name = "qual_seq")
			protected List<MascotSearchResults.Queries.Query.QualSeq> qualSeq;
			@XmlElement(name = "qual_comp")
			protected List<MascotSearchResults.Queries.Query.QualComp> qualComp;
			@XmlElement(name = "qual_tag")
			protected List<MascotSearchResults.Queries.Query.QualTag> qualTag;
			@XmlElement(name = "query_TOL")
			protected Double queryTOL;
			@XmlElement(name = "query_TOLU")
			protected String queryTOLU;
			@XmlElement(name = "query_IT_MODS")
			protected String queryITMODS;
			@XmlElement(name = "query_INSTRUMENT")
			protected String queryINSTRUMENT;
			@XmlElement(name = "TotalIonsIntensity")
			protected Double totalIonsIntensity;
			@XmlElement(name = "NumVals")
			protected Long numVals;
			@XmlElement(name = "StringIons1")
			protected String stringIons1;
			@XmlElement(name = "StringIons2")
			protected String stringIons2;
			@XmlElement(name = "StringIons3")
			protected String stringIons3;
			// The element name is q_peptide. The field name qPeptide yields the accessor
			// getQPeptide, which has no effect on the XML.
			@XmlElement(name = "q_peptide")
			protected List<PeptideType> qPeptide;
			// A primitive long, so an absent number attribute reads as 0 when no schema is set.
			@XmlAttribute(required = true)
			protected long number;

			/**
			 * Gets the value of the queryMoverz property.
			 * 
			 */
			public double getQueryMoverz() {
				return queryMoverz;
			}

			/**
			 * Sets the value of the queryMoverz property.
			 * 
			 */
			public void setQueryMoverz(double value) {
				this.queryMoverz = value;
			}

			/**
			 * Gets the value of the queryCharge property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getQueryCharge() {
				return queryCharge;
			}

			/**
			 * Sets the value of the queryCharge property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setQueryCharge(String value) {
				this.queryCharge = value;
			}

			/**
			 * Gets the value of the queryIntensity property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getQueryIntensity() {
				return queryIntensity;
			}

			/**
			 * Sets the value of the queryIntensity property.
			 * 
			 * @param value
			 *            allowed object is {@link Double }
			 * 
			 */
			public void setQueryIntensity(Double value) {
				this.queryIntensity = value;
			}

			/**
			 * Gets the value of the stringTitle property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStringTitle() {
				return stringTitle;
			}

			/**
			 * Sets the value of the stringTitle property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStringTitle(String value) {
				this.stringTitle = value;
			}

			/**
			 * Gets the value of the scans property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getSCANS() {
				return scans;
			}

			/**
			 * Sets the value of the scans property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setSCANS(String value) {
				this.scans = value;
			}

			/**
			 * Gets the value of the rtinseconds property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getRTINSECONDS() {
				return rtinseconds;
			}

			/**
			 * Sets the value of the rtinseconds property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setRTINSECONDS(String value) {
				this.rtinseconds = value;
			}

			/**
			 * Gets the value of the qualTol property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getQualTol() {
				return qualTol;
			}

			/**
			 * Sets the value of the qualTol property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setQualTol(String value) {
				this.qualTol = value;
			}

			/**
			 * Gets the value of the qualSeq property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the qualSeq property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getQualSeq().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link MascotSearchResults.Queries.Query.QualSeq }
			 * 
			 * 
			 */
			public List<MascotSearchResults.Queries.Query.QualSeq> getQualSeq() {
				if (qualSeq == null) {
					qualSeq = new ArrayList<MascotSearchResults.Queries.Query.QualSeq>();
				}
				return this.qualSeq;
			}

			/**
			 * Gets the value of the qualComp property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the qualComp property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getQualComp().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link MascotSearchResults.Queries.Query.QualComp }
			 * 
			 * 
			 */
			public List<MascotSearchResults.Queries.Query.QualComp> getQualComp() {
				if (qualComp == null) {
					qualComp = new ArrayList<MascotSearchResults.Queries.Query.QualComp>();
				}
				return this.qualComp;
			}

			/**
			 * Gets the value of the qualTag property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the qualTag property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getQualTag().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link MascotSearchResults.Queries.Query.QualTag }
			 * 
			 * 
			 */
			public List<MascotSearchResults.Queries.Query.QualTag> getQualTag() {
				if (qualTag == null) {
					qualTag = new ArrayList<MascotSearchResults.Queries.Query.QualTag>();
				}
				return this.qualTag;
			}

			/**
			 * Gets the value of the queryTOL property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getQueryTOL() {
				return queryTOL;
			}

			/**
			 * Sets the value of the queryTOL property.
			 * 
			 * @param value
			 *            allowed object is {@link Double }
			 * 
			 */
			public void setQueryTOL(Double value) {
				this.queryTOL = value;
			}

			/**
			 * Gets the value of the queryTOLU property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getQueryTOLU() {
				return queryTOLU;
			}

			/**
			 * Sets the value of the queryTOLU property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setQueryTOLU(String value) {
				this.queryTOLU = value;
			}

			/**
			 * Gets the value of the queryITMODS property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getQueryITMODS() {
				return queryITMODS;
			}

			/**
			 * Sets the value of the queryITMODS property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setQueryITMODS(String value) {
				this.queryITMODS = value;
			}

			/**
			 * Gets the value of the queryINSTRUMENT property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getQueryINSTRUMENT() {
				return queryINSTRUMENT;
			}

			/**
			 * Sets the value of the queryINSTRUMENT property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setQueryINSTRUMENT(String value) {
				this.queryINSTRUMENT = value;
			}

			/**
			 * Gets the value of the totalIonsIntensity property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getTotalIonsIntensity() {
				return totalIonsIntensity;
			}

			/**
			 * Sets the value of the totalIonsIntensity property.
			 * 
			 * @param value
			 *            allowed object is {@link Double }
			 * 
			 */
			public void setTotalIonsIntensity(Double value) {
				this.totalIonsIntensity = value;
			}

			/**
			 * Gets the value of the numVals property.
			 * 
			 * @return possible object is {@link Long }
			 * 
			 */
			public Long getNumVals() {
				return numVals;
			}

			/**
			 * Sets the value of the numVals property.
			 * 
			 * @param value
			 *            allowed object is {@link Long }
			 * 
			 */
			public void setNumVals(Long value) {
				this.numVals = value;
			}

			/**
			 * Gets the value of the stringIons1 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStringIons1() {
				return stringIons1;
			}

			/**
			 * Sets the value of the stringIons1 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStringIons1(String value) {
				this.stringIons1 = value;
			}

			/**
			 * Gets the value of the stringIons2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStringIons2() {
				return stringIons2;
			}

			/**
			 * Sets the value of the stringIons2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStringIons2(String value) {
				this.stringIons2 = value;
			}

			/**
			 * Gets the value of the stringIons3 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStringIons3() {
				return stringIons3;
			}

			/**
			 * Sets the value of the stringIons3 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStringIons3(String value) {
				this.stringIons3 = value;
			}

			/**
			 * Gets the value of the qPeptide property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the qPeptide property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getQPeptide().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link PeptideType }
			 * 
			 * 
			 */
			public List<PeptideType> getQPeptide() {
				if (qPeptide == null) {
					qPeptide = new ArrayList<PeptideType>();
				}
				return this.qPeptide;
			}

			/**
			 * Gets the value of the number property.
			 * 
			 */
			public long getNumber() {
				return number;
			}

			/**
			 * Sets the value of the number property.
			 * 
			 */
			public void setNumber(long value) {
				this.number = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "value" })
			public static class QualComp {

				// This has the same text-plus-number-attribute shape as Header.Warning. A number
				// attribute absent on reading leaves null.
				@XmlValue
				protected String value;
				@XmlAttribute(required = true)
				protected BigInteger number;

				/**
				 * Gets the value of the value property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getValue() {
					return value;
				}

				/**
				 * Sets the value of the value property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setValue(String value) {
					this.value = value;
				}

				/**
				 * Gets the value of the number property.
				 * 
				 * @return possible object is {@link BigInteger }
				 * 
				 */
				public BigInteger getNumber() {
					return number;
				}

				/**
				 * Sets the value of the number property.
				 * 
				 * @param value
				 *            allowed object is {@link BigInteger }
				 * 
				 */
				public void setNumber(BigInteger value) {
					this.number = value;
				}

			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "value" })
			public static class QualSeq {

				// This has the same text-plus-number-attribute shape as Header.Warning. A number
				// attribute absent on reading leaves null.
				@XmlValue
				protected String value;
				@XmlAttribute(required = true)
				protected BigInteger number;

				/**
				 * Gets the value of the value property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getValue() {
					return value;
				}

				/**
				 * Sets the value of the value property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setValue(String value) {
					this.value = value;
				}

				/**
				 * Gets the value of the number property.
				 * 
				 * @return possible object is {@link BigInteger }
				 * 
				 */
				public BigInteger getNumber() {
					return number;
				}

				/**
				 * Sets the value of the number property.
				 * 
				 * @param value
				 *            allowed object is {@link BigInteger }
				 * 
				 */
				public void setNumber(BigInteger value) {
					this.number = value;
				}

			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "value" })
			public static class QualTag {

				// This has the same text-plus-number-attribute shape as Header.Warning. A number
				// attribute absent on reading leaves null.
				@XmlValue
				protected String value;
				@XmlAttribute(required = true)
				protected BigInteger number;

				/**
				 * Gets the value of the value property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getValue() {
					return value;
				}

				/**
				 * Sets the value of the value property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setValue(String value) {
					this.value = value;
				}

				/**
				 * Gets the value of the number property.
				 * 
				 * @return possible object is {@link BigInteger }
				 * 
				 */
				public BigInteger getNumber() {
					return number;
				}

				/**
				 * Sets the value of the number property.
				 * 
				 * @param value
				 *            allowed object is {@link BigInteger }
				 * 
				 */
				public void setNumber(BigInteger value) {
					this.number = value;
				}

			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "taxonomy", "cle", "pfa", "mods",
			"icat", "quantitation", "itmods", "tol", "tolu", "charge", "itol",
			"itolu", "mass", "seg", "instrument", "pepisotopeerror", "decoy",
			"userParameter" })
	public static class SearchParameters {

		// The String elements marked required are null when absent unless a schema is set. pfa and
		// tol are primitives and read as 0 when absent. The Boolean, Double and BigInteger fields
		// stay null when absent.
		@XmlElement(name = "TAXONOMY", required = true)
		protected String taxonomy;
		@XmlElement(name = "CLE", required = true)
		protected String cle;
		// A primitive int, so an absent PFA element reads as 0.
		@XmlElement(name = "PFA")
		protected int pfa;
		@XmlElement(name = "MODS", required = true)
		protected String mods;
		@XmlElement(name = "ICAT")
		protected Boolean icat;
		@XmlElement(name = "QUANTITATION")
		protected String quantitation;
		@XmlElement(name = "IT_MODS", required = true)
		protected String itmods;
		// TOL is a primitive double, so an absent element reads as 0.0. ITOL is a Double and stays
		// null when absent. Code comparing the two tolerances has to treat those cases
		// differently.
		@XmlElement(name = "TOL")
		protected double tol;
		@XmlElement(name = "TOLU", required = true)
		protected String tolu;
		@XmlElement(name = "CHARGE")
		protected String charge;
		@XmlElement(name = "ITOL")
		protected Double itol;
		@XmlElement(name = "ITOLU")
		protected String itolu;
		@XmlElement(name = "MASS", required = true)
		protected String mass;
		@XmlElement(name = "SEG")
		protected Double seg;
		@XmlElement(name = "INSTRUMENT")
		protected String instrument;
		// An xs:integer mapped to BigInteger, so no overflow on reading. It stays null when
		// absent.
		@XmlElement(name = "PEP_ISOTOPE_ERROR")
		protected BigInteger pepisotopeerror;
		// This DECOY flag is separate from the root decoy section. It is a Boolean, so it is null
		// and not false when the element is absent.
		@XmlElement(name = "DECOY")
		protected Boolean decoy;
		// Each user_parameter element becomes one entry in document order. Entries sharing a name
		// are all kept, because nothing here removes duplicates.
		@XmlElement(name = "user_parameter")
		protected List<MascotSearchResults.SearchParameters.UserParameter> userParameter;

		/**
		 * Gets the value of the taxonomy property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTAXONOMY() {
			return taxonomy;
		}

		/**
		 * Sets the value of the taxonomy property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTAXONOMY(String value) {
			this.taxonomy = value;
		}

		/**
		 * Gets the value of the cle property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCLE() {
			return cle;
		}

		/**
		 * Sets the value of the cle property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCLE(String value) {
			this.cle = value;
		}

		/**
		 * Gets the value of the pfa property.
		 * 
		 */
		public int getPFA() {
			return pfa;
		}

		/**
		 * Sets the value of the pfa property.
		 * 
		 */
		public void setPFA(int value) {
			this.pfa = value;
		}

		/**
		 * Gets the value of the mods property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMODS() {
			return mods;
		}

		/**
		 * Sets the value of the mods property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMODS(String value) {
			this.mods = value;
		}

		/**
		 * Gets the value of the icat property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public Boolean isICAT() {
			return icat;
		}

		/**
		 * Sets the value of the icat property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setICAT(Boolean value) {
			this.icat = value;
		}

		/**
		 * Gets the value of the quantitation property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getQUANTITATION() {
			return quantitation;
		}

		/**
		 * Sets the value of the quantitation property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setQUANTITATION(String value) {
			this.quantitation = value;
		}

		/**
		 * Gets the value of the itmods property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getITMODS() {
			return itmods;
		}

		/**
		 * Sets the value of the itmods property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setITMODS(String value) {
			this.itmods = value;
		}

		/**
		 * Gets the value of the tol property.
		 * 
		 */
		public double getTOL() {
			return tol;
		}

		/**
		 * Sets the value of the tol property.
		 * 
		 */
		public void setTOL(double value) {
			this.tol = value;
		}

		/**
		 * Gets the value of the tolu property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTOLU() {
			return tolu;
		}

		/**
		 * Sets the value of the tolu property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTOLU(String value) {
			this.tolu = value;
		}

		/**
		 * Gets the value of the charge property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCHARGE() {
			return charge;
		}

		/**
		 * Sets the value of the charge property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCHARGE(String value) {
			this.charge = value;
		}

		/**
		 * Gets the value of the itol property.
		 * 
		 * @return possible object is {@link Double }
		 * 
		 */
		public Double getITOL() {
			return itol;
		}

		/**
		 * Sets the value of the itol property.
		 * 
		 * @param value
		 *            allowed object is {@link Double }
		 * 
		 */
		public void setITOL(Double value) {
			this.itol = value;
		}

		/**
		 * Gets the value of the itolu property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getITOLU() {
			return itolu;
		}

		/**
		 * Sets the value of the itolu property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setITOLU(String value) {
			this.itolu = value;
		}

		/**
		 * Gets the value of the mass property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMASS() {
			return mass;
		}

		/**
		 * Sets the value of the mass property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMASS(String value) {
			this.mass = value;
		}

		/**
		 * Gets the value of the seg property.
		 * 
		 * @return possible object is {@link Double }
		 * 
		 */
		public Double getSEG() {
			return seg;
		}

		/**
		 * Sets the value of the seg property.
		 * 
		 * @param value
		 *            allowed object is {@link Double }
		 * 
		 */
		public void setSEG(Double value) {
			this.seg = value;
		}

		/**
		 * Gets the value of the instrument property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getINSTRUMENT() {
			return instrument;
		}

		/**
		 * Sets the value of the instrument property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setINSTRUMENT(String value) {
			this.instrument = value;
		}

		/**
		 * Gets the value of the pepisotopeerror property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getPEPISOTOPEERROR() {
			return pepisotopeerror;
		}

		/**
		 * Sets the value of the pepisotopeerror property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setPEPISOTOPEERROR(BigInteger value) {
			this.pepisotopeerror = value;
		}

		/**
		 * Gets the value of the decoy property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public Boolean isDECOY() {
			return decoy;
		}

		/**
		 * Sets the value of the decoy property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setDECOY(Boolean value) {
			this.decoy = value;
		}

		/**
		 * Gets the value of the userParameter property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the userParameter property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getUserParameter().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.SearchParameters.UserParameter }
		 * 
		 * 
		 */
		public List<MascotSearchResults.SearchParameters.UserParameter> getUserParameter() {
			if (userParameter == null) {
				userParameter = new ArrayList<MascotSearchResults.SearchParameters.UserParameter>();
			}
			return this.userParameter;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class UserParameter {

			// The element text is the value and name is an attribute of the same element. As with
			// Header.Warning, no child elements can be added to this class.
			@XmlValue
			protected String value;
			@XmlAttribute(required = true)
			protected String name;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setValue(String value) {
				this.value = value;
			}

			/**
			 * Gets the value of the name property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getName() {
				return name;
			}

			/**
			 * Sets the value of the name property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "uPeptide" })
	public static class Unassigned {

		// The element name is u_peptide. Entries are kept in document order.
		@XmlElement(name = "u_peptide")
		protected List<PeptideType> uPeptide;

		/**
		 * Gets the value of the uPeptide property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the uPeptide property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getUPeptide().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link PeptideType }
		 * 
		 * 
		 */
		public List<PeptideType> getUPeptide() {
			if (uPeptide == null) {
				uPeptide = new ArrayList<PeptideType>();
			}
			return this.uPeptide;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "modification" })
	public static class VariableMods {

		// With no @XmlElement, the element name is "modification".
		protected List<MascotSearchResults.VariableMods.Modification> modification;

		/**
		 * Gets the value of the modification property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the modification property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getModification().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link MascotSearchResults.VariableMods.Modification }
		 * 
		 * 
		 */
		public List<MascotSearchResults.VariableMods.Modification> getModification() {
			if (modification == null) {
				modification = new ArrayList<MascotSearchResults.VariableMods.Modification>();
			}
			return this.modification;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "name", "delta", "neutralLoss" })
		public static class Modification {

			// name is required for schema purposes only and is null when absent without
			// validation. identifier is the attribute on the modification element itself.
			@XmlElement(required = true)
			protected String name;
			// With no annotation, the element name is "delta". As a primitive double, an absent
			// element reads as 0.0.
			protected double delta;
			// Each neutral_loss element becomes one entry in document order.
			@XmlElement(name = "neutral_loss")
			protected List<MascotSearchResults.VariableMods.Modification.NeutralLoss> neutralLoss;
			@XmlAttribute(required = true)
			protected String identifier;

			/**
			 * Gets the value of the name property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getName() {
				return name;
			}

			/**
			 * Sets the value of the name property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

			/**
			 * Gets the value of the delta property.
			 * 
			 */
			public double getDelta() {
				return delta;
			}

			/**
			 * Sets the value of the delta property.
			 * 
			 */
			public void setDelta(double value) {
				this.delta = value;
			}

			/**
			 * Gets the value of the neutralLoss property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the neutralLoss property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getNeutralLoss().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link MascotSearchResults.VariableMods.Modification.NeutralLoss }
			 * 
			 * 
			 */
			public List<MascotSearchResults.VariableMods.Modification.NeutralLoss> getNeutralLoss() {
				if (neutralLoss == null) {
					neutralLoss = new ArrayList<MascotSearchResults.VariableMods.Modification.NeutralLoss>();
				}
				return this.neutralLoss;
			}

			/**
			 * Gets the value of the identifier property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getIdentifier() {
				return identifier;
			}

			/**
			 * Sets the value of the identifier property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setIdentifier(String value) {
				this.identifier = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "value" })
			public static class NeutralLoss {

				// The element text is parsed as a double and identifier is an attribute on the
				// same element. No child elements can be added to this class.
				@XmlValue
				protected double value;
				@XmlAttribute(required = true)
				protected String identifier;

				/**
				 * Gets the value of the value property.
				 * 
				 */
				public double getValue() {
					return value;
				}

				/**
				 * Sets the value of the value property.
				 * 
				 */
				public void setValue(double value) {
					this.value = value;
				}

				/**
				 * Gets the value of the identifier property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getIdentifier() {
					return identifier;
				}

				/**
				 * Sets the value of the identifier property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setIdentifier(String value) {
					this.identifier = value;
				}

			}

		}

	}

}
