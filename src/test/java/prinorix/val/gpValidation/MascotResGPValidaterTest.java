package prinorix.val.gpValidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.msr.mascotXML.MascotXmlTest.copy;
import static prinorix.msr.mgffiles.SpectrumFilesTest.spectrum;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;

import prinorix.msr.common.MSRCommon;
import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.PepFrag;

public class MascotResGPValidaterTest
{
	public static final String CID_IONS = "147.1128:500,296.0642:300,307.1434:800,393.1170:200,406.2119:900,503.2646:1000,670.2630:400,741.3001:150";
	public static final String ETD_IONS = "132.102:300,146.092:200,292.133:500,313.091:400,391.201:600,410.144:300,488.254:700,509.212:200,655.252:350,669.243:150";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The ETD search of the same spectra: c and z+1 ions, the phospho modifications numbered the
	 * other way round, an ETD-only modification, another score, and query 2 of another precursor.
	 */
	public static File etdDoc(File dir, String name) throws Exception
	{
		return copy("sample.xml", dir, name, "Phospho (ST)</name>", "X</name>", "Phospho (Y)</name>",
				"Phospho (ST)</name>", "X</name>", "Phospho (Y)</name>", "</variable_mods>",
				"<modification identifier=\"3\"><name>Oxidation (M)</name><delta>15.994915</delta></modification></variable_mods>",
				"0.020000.0", "0.010000.0", "0.0010000.0", "0.0020000.0", CID_IONS, ETD_IONS,
				"\n        <pep_score>55", "\n        <pep_score>33", "<query_moverz>582.3190", "<query_moverz>582.3290");
	}

	private static String lines(File report) throws Exception
	{
		return Files.readString(report.toPath());
	}

	@Test
	public void validationTranslatesTheEtdModificationsToTheCidOnes() throws Exception
	{
		MascotResGPValidater validater = new MascotResGPValidater();
		validater.setSettings(new ValidationSettings());
		validater.setCidXMLFile(copy("sample.xml", dir.getRoot(), "cid.xml").getPath());
		validater.setEtdXMLFile(etdDoc(dir.getRoot(), "etd.xml").getPath());
		javax.swing.table.DefaultTableModel table = validater.generateValidationResults();
		// the ETD-only modification takes the next free CID identifier, 3, beside Phospho (Y), 2
		validater.setValidation(MascotResGPValidater.ValidationForm.cidUsingEtd);
		assertEquals(15.994915, validater.getSearchedTS().getVarModShifts().get('3'), 1e-6);
		assertEquals(79.966331, validater.getSearchedTS().getVarModShifts().get('2'), 1e-6);
		// GASPVCK: the complementary search's score of the same modified peptide
		assertEquals(List.of("CID", 1, 33.0), List.of(table.getValueAt(0, 1), table.getValueAt(0, 2), table.getValueAt(0, 12)));
		assertEquals(List.of("ETD", 1, 55.0), List.of(table.getValueAt(2, 1), table.getValueAt(2, 2), table.getValueAt(2, 12)));
		// the validation spectrum carries its precursor m/z, so golden pairs of the reverse windows count
		assertEquals(399.6644, validater.processPep(1).getValSpec().getMZValue(), 0);
	}

	@Test
	public void reportsAreWrittenFromSmallInputs() throws Exception
	{
		// accessions of the length makeGPMatchReport reads a decoy prefix from
		File cid = copy("sample.xml", dir.getRoot(), "cid.xml", "accession=\"P", "accession=\"PROT");
		File etd = etdDoc(dir.getRoot(), "etd.xml");
		File decoy = copy("sample.xml", dir.getRoot(), "decoy.xml", "accession=\"P1\"", "accession=\"###REV_P1\"");

		// specReductionAnalysisXMLQuery (what main runs): decoy hits against the other searches
		File report = new File(dir.getRoot(), "xmlQuery.csv");
		MascotResGPValidater.specReductionAnalysisXMLQuery(List.of(decoy.getPath(), cid.getPath()), report.getPath(), 25);
		assertTrue(lines(report).contains("scan 100,###REV_P1,GASPVCK,"));

		// specReductionAnalysis: searches and MGF spectra
		File mgf = new File(dir.getRoot(), "etd.mgf");
		MGFWriter writer = new MGFWriter(mgf.getPath());
		PepFrag etdSpec = new PepFrag(MSRCommon.getMascotPeaks(ETD_IONS));
		etdSpec.setTitle("scan 100");
		etdSpec.setPepMass(399.6644);
		etdSpec.setCharge(2);
		writer.writeList(new ArrayList<PepFrag>(List.of(etdSpec)));
		writer.close();
		report = new File(dir.getRoot(), "reduction.csv");
		MascotResGPValidater.specReductionAnalysis(List.of(cid.getPath(), mgf.getPath()), report.getPath());
		assertTrue(lines(report).contains("scan 100null;55.0;1,PROT1,GASPVCK,"));

		report = new File(dir.getRoot(), "scoreQuery.csv");
		// a score file without the query still gives the peptide its (empty) column group
		File noQuery = copy("sample.xml", dir.getRoot(), "noQuery.xml", "<query_moverz>399.6644", "<query_moverz>399.7644");
		MascotResGPValidater.mascotScoreComparisonQuery(List.of(cid.getPath()), List.of(noQuery.getPath(), etd.getPath()), report.getPath(), 35);
		assertTrue(lines(report).contains("scan 100,null,GASPVCK,55.0,0,0.0,1,33.0\r\n"));

		report = new File(dir.getRoot(), "score.csv");
		MascotResGPValidater.mascotScoreComparison(List.of(cid.getPath()), List.of(etd.getPath()), report.getPath(), 35);
		assertTrue(lines(report).contains(",GASPVCK,1,55.0"));

		// golden pair match reports, from the ETD search or from MGF spectra
		MascotSearchResultsDocument cidDoc = MascotSearchResultsDocument.Factory.parse(cid);
		report = new File(dir.getRoot(), "gpMatch.txt");
		MascotResGPValidater.makeGPMatchReport(cidDoc, MascotSearchResultsDocument.Factory.parse(etd), report);
		String gp = lines(report);
		File cidMgf = new File(dir.getRoot(), "cid.mgf");
		writer = new MGFWriter(cidMgf.getPath());
		PepFrag cidSpec = new PepFrag(MSRCommon.getMascotPeaks(CID_IONS));
		cidSpec.setTitle("scan 100");
		cidSpec.setPepMass(399.6644);
		cidSpec.setCharge(2);
		writer.writeList(new ArrayList<PepFrag>(List.of(cidSpec, spectrum("other", 500, 0, 2, 0, 0, 100, 1))));
		writer.close();
		MGFReader cidReader = new MGFReader(cidMgf.getPath());
		cidReader.read();
		MGFReader etdReader = new MGFReader(mgf.getPath());
		etdReader.read();
		report = new File(dir.getRoot(), "gpMatchMgf.txt");
		MascotResGPValidater.makeGPMatchReport(cidDoc, cidReader, etdReader, report);
		assertEquals(gp, lines(report));
		assertTrue(gp, gp.contains("true\t"));

		// a peptide without its CID spectrum is left out of the report
		writer = new MGFWriter(cidMgf.getPath());
		writer.writeList(new ArrayList<PepFrag>(List.of(spectrum("other", 500, 0, 2, 0, 0, 100, 1))));
		writer.close();
		cidReader = new MGFReader(cidMgf.getPath());
		cidReader.read();
		MascotResGPValidater.makeGPMatchReport(cidDoc, cidReader, etdReader, report);
		assertTrue(report.isFile());
		assertTrue(!lines(report).contains("true\t"));
	}
}
