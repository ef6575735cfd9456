package prinorix.msr.mascotXML;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the prinorix.msr.mascotXML package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: mascotXML
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MascotSearchResults.VariableMods }
	 * 
	 */
	public MascotSearchResults.VariableMods createMascotSearchResultsVariableMods() {
		// JAXB discovers the bound classes through this @XmlRegistry class. Each create method
		// returns a new instance with nothing set.
		return new MascotSearchResults.VariableMods();
	}

	/**
	 * Create an instance of {@link MascotSearchResults }
	 * 
	 */
	public MascotSearchResults createMascotSearchResults() {
		return new MascotSearchResults();
	}

	/**
	 * Parses a search results file into its object tree. A new JAXBContext is built on every call.
	 * Unreadable files and malformed XML both surface as JAXBException.
	 */
	public static MascotSearchResults parseFile(File file) throws JAXBException {
		JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class);
		Unmarshaller u = jc.createUnmarshaller();
		// The cast assumes the document root binds to MascotSearchResults; a root bound to another
		// class throws ClassCastException.
		return (MascotSearchResults) unmarshalWithoutExternalEntities(u, file);
	}
	
	/**
	 * Same as the File overload; a relative name resolves against the current working directory.
	 */
	public static MascotSearchResults parseFile(String fileName)
			throws JAXBException {
		File file = new File(fileName);
		JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class);
		Unmarshaller u = jc.createUnmarshaller();
		return (MascotSearchResults) unmarshalWithoutExternalEntities(u, file);
	}

	/**
	 * Unmarshals the file with DTD and external entity processing turned off.
	 */
	private static Object unmarshalWithoutExternalEntities(Unmarshaller u, File file)
			throws JAXBException {
		// XMLInputFactory.newInstance returns a fresh factory on each call, so the settings below
		// stay local to this parse.
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// Both properties must be set before createXMLStreamReader, since they only affect readers
		// created afterwards.
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// The stream closes when the block exits, after unmarshal has read it, whether parsing
		// succeeded or failed.
		try (InputStream in = new FileInputStream(file)) {
			return u.unmarshal(xif.createXMLStreamReader(in));
		} catch (IOException | XMLStreamException e) {
			// Wrapping keeps JAXBException the only checked exception; a missing file arrives as a
			// FileNotFoundException cause.
			throw new JAXBException(e);
		}
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Queries.Query }
	 * 
	 */
	public MascotSearchResults.Queries.Query createMascotSearchResultsQueriesQuery() {
		return new MascotSearchResults.Queries.Query();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Decoy }
	 * 
	 */
	public MascotSearchResults.Decoy createMascotSearchResultsDecoy() {
		return new MascotSearchResults.Decoy();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Header.Warning }
	 * 
	 */
	public MascotSearchResults.Header.Warning createMascotSearchResultsHeaderWarning() {
		return new MascotSearchResults.Header.Warning();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Queries }
	 * 
	 */
	public MascotSearchResults.Queries createMascotSearchResultsQueries() {
		return new MascotSearchResults.Queries();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Queries.Query.QualTag }
	 * 
	 */
	public MascotSearchResults.Queries.Query.QualTag createMascotSearchResultsQueriesQueryQualTag() {
		return new MascotSearchResults.Queries.Query.QualTag();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Queries.Query.QualComp }
	 * 
	 */
	public MascotSearchResults.Queries.Query.QualComp createMascotSearchResultsQueriesQueryQualComp() {
		return new MascotSearchResults.Queries.Query.QualComp();
	}

	/**
	 * Create an instance of
	 * {@link MascotSearchResults.SearchParameters.UserParameter }
	 * 
	 */
	public MascotSearchResults.SearchParameters.UserParameter createMascotSearchResultsSearchParametersUserParameter() {
		return new MascotSearchResults.SearchParameters.UserParameter();
	}

	/**
	 * Create an instance of
	 * {@link MascotSearchResults.Hits.Hit.Protein.QuantProtRatio }
	 * 
	 */
	public MascotSearchResults.Hits.Hit.Protein.QuantProtRatio createMascotSearchResultsHitsHitProteinQuantProtRatio() {
		return new MascotSearchResults.Hits.Hit.Protein.QuantProtRatio();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Queries.Query.QualSeq }
	 * 
	 */
	public MascotSearchResults.Queries.Query.QualSeq createMascotSearchResultsQueriesQueryQualSeq() {
		return new MascotSearchResults.Queries.Query.QualSeq();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Hits.Hit }
	 * 
	 */
	public MascotSearchResults.Hits.Hit createMascotSearchResultsHitsHit() {
		return new MascotSearchResults.Hits.Hit();
	}

	/**
	 * Create an instance of {@link PeptideType }
	 * 
	 */
	public PeptideType createPeptideType() {
		return new PeptideType();
	}
	
	/**
	 * Copies every element and attribute except the quantPepRatio list, so the copy starts with no
	 * ratios. Strings, wrappers and the BigInteger are shared by reference, and nulls stay null.
	 * pep must not be null; the first getter call would throw NullPointerException.
	 */
	public PeptideType createShallowPeptideTypeCopy(PeptideType pep) {
		PeptideType out = new PeptideType();
		out.setIsbold(pep.isIsbold());
		out.setPepCalcMr(pep.getPepCalcMr());
		out.setPepDelta(pep.getPepDelta());
		out.setPepEnd(pep.getPepEnd());
		out.setPepExpect(pep.getPepExpect());
		out.setPepExpMr(pep.getPepExpMr());
		out.setPepExpMz(pep.getPepExpMz());
		out.setPepExpZ(pep.getPepExpZ());
		out.setPepFrame(pep.getPepFrame());
		out.setPepHomol(pep.getPepHomol());
		out.setPepIdent(pep.getPepIdent());
		out.setPepMiss(pep.getPepMiss());
		out.setPepNumMatch(pep.getPepNumMatch());
		out.setPepResAfter(pep.getPepResAfter());
		out.setPepResBefore(pep.getPepResBefore());
		out.setPepScanTitle(pep.getPepScanTitle());
		out.setPepScore(pep.getPepScore());
		out.setPepSeq(pep.getPepSeq());
		out.setPepStart(pep.getPepStart());
		out.setPepVarMod(pep.getPepVarMod());
		out.setPepVarModPos(pep.getPepVarModPos());
		out.setQuery(pep.getQuery());
		out.setRank(pep.getRank());
		return out;
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Unassigned }
	 * 
	 */
	public MascotSearchResults.Unassigned createMascotSearchResultsUnassigned() {
		return new MascotSearchResults.Unassigned();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Header }
	 * 
	 */
	public MascotSearchResults.Header createMascotSearchResultsHeader() {
		return new MascotSearchResults.Header();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Masses }
	 * 
	 */
	public MascotSearchResults.Masses createMascotSearchResultsMasses() {
		return new MascotSearchResults.Masses();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.FormatParameters }
	 * 
	 */
	public MascotSearchResults.FormatParameters createMascotSearchResultsFormatParameters() {
		return new MascotSearchResults.FormatParameters();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Masses.Mass }
	 * 
	 */
	public MascotSearchResults.Masses.Mass createMascotSearchResultsMassesMass() {
		return new MascotSearchResults.Masses.Mass();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.SearchParameters }
	 * 
	 */
	public MascotSearchResults.SearchParameters createMascotSearchResultsSearchParameters() {
		return new MascotSearchResults.SearchParameters();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.VariableMods.Modification }
	 * 
	 */
	public MascotSearchResults.VariableMods.Modification createMascotSearchResultsVariableModsModification() {
		return new MascotSearchResults.VariableMods.Modification();
	}

	/**
	 * Create an instance of
	 * {@link MascotSearchResults.VariableMods.Modification.NeutralLoss }
	 * 
	 */
	public MascotSearchResults.VariableMods.Modification.NeutralLoss createMascotSearchResultsVariableModsModificationNeutralLoss() {
		return new MascotSearchResults.VariableMods.Modification.NeutralLoss();
	}

	/**
	 * Create an instance of
	 * {@link MascotSearchResults.Hits.Hit.Protein }
	 * 
	 */
	public MascotSearchResults.Hits.Hit.Protein createMascotSearchResultsHitsHitProtein() {
		return new MascotSearchResults.Hits.Hit.Protein();
	}

	/**
	 * Create an instance of {@link PeptideType.QuantPepRatio }
	 * 
	 */
	public PeptideType.QuantPepRatio createPeptideTypeQuantPepRatio() {
		return new PeptideType.QuantPepRatio();
	}

	/**
	 * Create an instance of {@link MascotSearchResults.Hits }
	 * 
	 */
	public MascotSearchResults.Hits createMascotSearchResultsHits() {
		return new MascotSearchResults.Hits();
	}

}
