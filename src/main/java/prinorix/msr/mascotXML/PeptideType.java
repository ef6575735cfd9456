package prinorix.msr.mascotXML;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for peptideType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="peptideType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pep_exp_mz" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="pep_exp_mr" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_exp_z" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="pep_calc_mr" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_delta" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_start" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="pep_end" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="pep_miss" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pep_score" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_homol" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_ident" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_expect" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="pep_res_before" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pep_seq" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pep_res_after" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pep_frame" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pep_var_mod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pep_var_mod_pos" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pep_num_match" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="pep_scan_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="quant_pep_ratio" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="ratio" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="query" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="rank" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="isbold" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "peptideType", propOrder = { "pepExpMz", "pepExpMr", "pepExpZ",
		"pepCalcMr", "pepDelta", "pepStart", "pepEnd", "pepMiss", "pepScore",
		"pepHomol", "pepIdent", "pepExpect", "pepResBefore", "pepSeq",
		"pepResAfter", "pepFrame", "pepVarMod", "pepVarModPos", "pepNumMatch",
		"pepScanTitle", "quantPepRatio" })
public class PeptideType {

	// JAXB reads and writes these fields directly because of FIELD access, bypassing the
	// accessors. Output element order comes from propOrder, which follows the schema sequence, not
	// from declaration order. pep_exp_mz is the one required element, hence a primitive double
	// that reads 0.0 on a new instance.
	@XmlElement(name = "pep_exp_mz")
	protected double pepExpMz;
	// Optional elements use wrapper types so an absent element stays null instead of looking like
	// zero.
	@XmlElement(name = "pep_exp_mr")
	protected Double pepExpMr;
	// pep_exp_z is xs:integer, which has no size limit, so it maps to BigInteger rather than int
	// or long.
	@XmlElement(name = "pep_exp_z")
	protected BigInteger pepExpZ;
	@XmlElement(name = "pep_calc_mr")
	protected Double pepCalcMr;
	@XmlElement(name = "pep_delta")
	protected Double pepDelta;
	// pep_start and pep_end are xs:long, hence Long; either may be null on its own.
	@XmlElement(name = "pep_start")
	protected Long pepStart;
	@XmlElement(name = "pep_end")
	protected Long pepEnd;
	// pep_miss is xs:int and maps to Integer; it is null when the element is absent.
	@XmlElement(name = "pep_miss")
	protected Integer pepMiss;
	@XmlElement(name = "pep_score")
	protected Double pepScore;
	@XmlElement(name = "pep_homol")
	protected Double pepHomol;
	@XmlElement(name = "pep_ident")
	protected Double pepIdent;
	@XmlElement(name = "pep_expect")
	protected Double pepExpect;
	@XmlElement(name = "pep_res_before")
	protected String pepResBefore;
	// pep_res_before, pep_seq and pep_res_after are stored as the strings read, with no check on
	// length or letters.
	@XmlElement(name = "pep_seq")
	protected String pepSeq;
	@XmlElement(name = "pep_res_after")
	protected String pepResAfter;
	@XmlElement(name = "pep_frame")
	protected Integer pepFrame;
	@XmlElement(name = "pep_var_mod")
	protected String pepVarMod;
	// Held as an unparsed string, exactly as read; nothing here splits it by position.
	@XmlElement(name = "pep_var_mod_pos")
	protected String pepVarModPos;
	@XmlElement(name = "pep_num_match")
	protected Long pepNumMatch;
	@XmlElement(name = "pep_scan_title")
	protected String pepScanTitle;
	// May be null until getQuantPepRatio is first called; read it through that getter, not
	// directly.
	@XmlElement(name = "quant_pep_ratio")
	protected List<QuantPepRatio> quantPepRatio;
	// query is a required attribute, so it is a primitive long; rank and isbold are optional and
	// use wrappers that may be null.
	@XmlAttribute(required = true)
	protected long query;
	@XmlAttribute
	protected Long rank;
	@XmlAttribute
	protected Boolean isbold;

	/**
	 * Gets the value of the pepExpMz property.
	 * 
	 */
	public double getPepExpMz() {
		return pepExpMz;
	}

	/**
	 * Sets the value of the pepExpMz property.
	 * 
	 */
	public void setPepExpMz(double value) {
		// Takes a primitive, so pep_exp_mz can be changed but never cleared to null.
		this.pepExpMz = value;
	}

	/**
	 * Gets the value of the pepExpMr property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepExpMr() {
		return pepExpMr;
	}

	/**
	 * Sets the value of the pepExpMr property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepExpMr(Double value) {
		// Wrapper setters accept null, which leaves the element out when the object is marshalled.
		this.pepExpMr = value;
	}

	/**
	 * Gets the value of the pepExpZ property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getPepExpZ() {
		return pepExpZ;
	}

	/**
	 * Sets the value of the pepExpZ property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setPepExpZ(BigInteger value) {
		// Stores the given reference as is; BigInteger is immutable, so later sharing cannot
		// change it.
		this.pepExpZ = value;
	}

	/**
	 * Gets the value of the pepCalcMr property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepCalcMr() {
		return pepCalcMr;
	}

	/**
	 * Sets the value of the pepCalcMr property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepCalcMr(Double value) {
		this.pepCalcMr = value;
	}

	/**
	 * Gets the value of the pepDelta property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepDelta() {
		return pepDelta;
	}

	/**
	 * Sets the value of the pepDelta property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepDelta(Double value) {
		this.pepDelta = value;
	}

	/**
	 * Gets the value of the pepStart property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPepStart() {
		return pepStart;
	}

	/**
	 * Sets the value of the pepStart property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setPepStart(Long value) {
		this.pepStart = value;
	}

	/**
	 * Gets the value of the pepEnd property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPepEnd() {
		return pepEnd;
	}

	/**
	 * Sets the value of the pepEnd property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setPepEnd(Long value) {
		this.pepEnd = value;
	}

	/**
	 * Gets the value of the pepMiss property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPepMiss() {
		// Null when pep_miss was absent; unboxing that null into an int throws
		// NullPointerException.
		return pepMiss;
	}

	/**
	 * Sets the value of the pepMiss property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPepMiss(Integer value) {
		this.pepMiss = value;
	}

	/**
	 * Gets the value of the pepScore property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepScore() {
		// Null when pep_score was absent; comparing it with a double unboxes it and throws
		// NullPointerException.
		return pepScore;
	}

	/**
	 * Sets the value of the pepScore property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepScore(Double value) {
		this.pepScore = value;
	}

	/**
	 * Gets the value of the pepHomol property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepHomol() {
		return pepHomol;
	}

	/**
	 * Sets the value of the pepHomol property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepHomol(Double value) {
		this.pepHomol = value;
	}

	/**
	 * Gets the value of the pepIdent property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepIdent() {
		return pepIdent;
	}

	/**
	 * Sets the value of the pepIdent property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepIdent(Double value) {
		this.pepIdent = value;
	}

	/**
	 * Gets the value of the pepExpect property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getPepExpect() {
		// Same null rule as the score: pep_expect is optional, and a numeric comparison unboxes
		// it.
		return pepExpect;
	}

	/**
	 * Sets the value of the pepExpect property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setPepExpect(Double value) {
		this.pepExpect = value;
	}

	/**
	 * Gets the value of the pepResBefore property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepResBefore() {
		return pepResBefore;
	}

	/**
	 * Sets the value of the pepResBefore property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepResBefore(String value) {
		this.pepResBefore = value;
	}

	/**
	 * Gets the value of the pepSeq property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepSeq() {
		return pepSeq;
	}

	/**
	 * Sets the value of the pepSeq property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepSeq(String value) {
		this.pepSeq = value;
	}

	/**
	 * Gets the value of the pepResAfter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepResAfter() {
		return pepResAfter;
	}

	/**
	 * Sets the value of the pepResAfter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepResAfter(String value) {
		this.pepResAfter = value;
	}

	/**
	 * Gets the value of the pepFrame property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPepFrame() {
		return pepFrame;
	}

	/**
	 * Sets the value of the pepFrame property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPepFrame(Integer value) {
		this.pepFrame = value;
	}

	/**
	 * Gets the value of the pepVarMod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepVarMod() {
		return pepVarMod;
	}

	/**
	 * Sets the value of the pepVarMod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepVarMod(String value) {
		this.pepVarMod = value;
	}

	/**
	 * Gets the value of the pepVarModPos property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepVarModPos() {
		return pepVarModPos;
	}

	/**
	 * Sets the value of the pepVarModPos property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepVarModPos(String value) {
		this.pepVarModPos = value;
	}

	/**
	 * Gets the value of the pepNumMatch property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPepNumMatch() {
		return pepNumMatch;
	}

	/**
	 * Sets the value of the pepNumMatch property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setPepNumMatch(Long value) {
		this.pepNumMatch = value;
	}

	/**
	 * Gets the value of the pepScanTitle property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPepScanTitle() {
		return pepScanTitle;
	}

	/**
	 * Sets the value of the pepScanTitle property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPepScanTitle(String value) {
		this.pepScanTitle = value;
	}

	/**
	 * Gets the value of the quantPepRatio property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the quantPepRatio property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQuantPepRatio().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PeptideType.QuantPepRatio }
	 * 
	 * 
	 */
	public List<QuantPepRatio> getQuantPepRatio() {
		// Created on first call, so this getter never returns null, and calling it on an object
		// with no ratios leaves an empty list behind.
		if (quantPepRatio == null) {
			quantPepRatio = new ArrayList<QuantPepRatio>();
		}
		return this.quantPepRatio;
	}

	/**
	 * Gets the value of the query property.
	 * 
	 */
	public long getQuery() {
		return query;
	}

	/**
	 * Sets the value of the query property.
	 * 
	 */
	public void setQuery(long value) {
		// Primitive parameter: query can be changed but never cleared, matching its required use.
		this.query = value;
	}

	/**
	 * Gets the value of the rank property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getRank() {
		// Null when the rank attribute was absent; comparing it numerically unboxes it and throws
		// NullPointerException.
		return rank;
	}

	/**
	 * Sets the value of the rank property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setRank(Long value) {
		// Passing null removes the rank attribute from marshalled output.
		this.rank = value;
	}

	/**
	 * Gets the value of the isbold property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsbold() {
		// Returns Boolean because isbold is optional; null means the attribute was absent, and
		// using it directly in a condition would throw NullPointerException.
		return isbold;
	}

	/**
	 * Sets the value of the isbold property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsbold(Boolean value) {
		this.isbold = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="ratio" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class QuantPepRatio {

		/**
		 * name is required by the schema; ratio is optional and stays text, so a value that is not
		 * a number is kept unchanged.
		 */
		@XmlAttribute(required = true)
		protected String name;
		@XmlAttribute
		protected String ratio;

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
			// Returns the raw ratio text or null; parsing it to a number is left to the caller.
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

	}

}
