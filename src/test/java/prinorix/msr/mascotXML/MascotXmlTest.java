/*
 * Holds file fixtures shared with other tests and checks both parsers of Mascot result documents.
 * SAMPLE is the sample document in the test resources, and copy writes a resource to a folder with
 * text replaced. The XMLBeans test loads the factory through the core plugin's class loader, so
 * every call goes through reflection with Desktop.call. It checks the fields, then breaks the
 * schema and expects validation to fail, and always restores the context loader and exits. The
 * JAXB test drives PeptideIterator over hits and unassigned peptides, a score filter, a second
 * document, a long run of rejected peptides and a search without hits.
 */
package prinorix.msr.mascotXML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.call;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.java.plugin.PluginManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prinorix.core.Desktop;

public class MascotXmlTest
{
	public static final File SAMPLE = new File(MascotXmlTest.class.getResource("/mascot/sample.xml").getFile());

	/** A copy of a results document of the test resources, with some of its text replaced. */
	public static File copy(String resource, File dir, String name, String... replace) throws Exception
	{
		String xml = Files.readString(new File(MascotXmlTest.class.getResource("/mascot/" + resource).toURI()).toPath());
		// replace is read as pairs of old and new text, applied in order to every occurrence; an
		// odd count makes replace[i + 1] run past the end.
		for (int i = 0; i < replace.length; i += 2)
			xml = xml.replace(replace[i], replace[i + 1]);
		File file = new File(dir, name);
		Files.writeString(file.toPath(), xml);
		return file;
	}

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void xmlBeansParseAndValidateInsideThePlugin() throws Exception
	{
		Desktop desktop = Desktop.start(data.getRoot());
		try
		{
			PluginManager manager = desktop.manager();
			// The factory class comes from the loader of the prinorix.core plugin, which must
			// itself define it, as the next assertion checks.
			ClassLoader loader = manager.getPluginClassLoader(manager.getRegistry().getPluginDescriptor("prinorix.core"));
			Class<?> factory = loader.loadClass(
					"com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument$Factory");
			assertEquals(loader, factory.getClassLoader());
			// as in the program, the thread's context class loader does not see the project classes
			Thread.currentThread().setContextClassLoader(Desktop.THIRD_PARTY);
			// The class is defined by the plugin loader, not the test's, so it cannot be cast to
			// the imported type and is used through reflection.
			Object doc = factory.getMethod("parse", File.class).invoke(null, SAMPLE);
			assertEquals(Boolean.TRUE, call(doc, "validate"));

			Object results = call(doc, "getMascotSearchResults");
			assertEquals(1, call(results, "getMinorVersion"));
			Object header = call(results, "getHeader");
			assertEquals("tester", call(header, "getUSERNAME"));
			assertEquals(2010, ((Calendar)call(header, "getDate")).get(Calendar.YEAR));
			// Index 1 is the second variable modification of the document.
			Object mod = call(call(results, "getVariableMods"), "getModificationArray", 1);
			assertEquals("Phospho (Y)", call(mod, "getName"));
			Object params = call(results, "getSearchParameters");
			assertEquals("ppm", call(params, "getTOLU").toString());
			assertEquals(1, call(params, "getPFA"));
			Object protein = call(call(call(results, "getHits"), "getHitArray", 0), "getProteinArray", 0);
			assertEquals("P1", call(protein, "getAccession"));
			Object pep = call(protein, "getPeptideArray", 0);
			assertEquals("GASPVCK", call(pep, "getPepSeq"));
			assertEquals(0, call(pep, "getPepMiss"));
			assertEquals(Boolean.TRUE, call(pep, "getIsbold"));
			assertEquals("AYGTEK", call(call(call(results, "getUnassigned"), "getUPeptideArray", 0), "getPepSeq"));
			Object query = call(call(results, "getQueries"), "getQueryArray", 0);
			assertTrue(((String)call(query, "getStringIons1")).startsWith("147.1128:500"));
			assertEquals(2, call(query, "sizeOfQPeptideArray"));

			// a document that breaks the schema parses but does not validate
			call(params, "setPFA", 12);
			assertEquals(Boolean.FALSE, call(doc, "validate"));
		}
		finally
		{
			// The test loader is put back so later tests on this thread do not run with
			// THIRD_PARTY as context loader.
			Thread.currentThread().setContextClassLoader(MascotXmlTest.class.getClassLoader());
			desktop.exit();
		}
	}

	@Test
	public void jaxbParseAndPeptideIteratorOverHitsAndUnassigned() throws Exception
	{
		MascotSearchResults res = ObjectFactory.parseFile(SAMPLE);
		assertEquals("P1", res.getHits().getHit().get(0).getProtein().get(0).getAccession());

		PeptideIterator pi = new PeptideIterator(res);
		// With unAssigned set, the unassigned peptides follow those of the hits.
		pi.unAssigned = true;
		assertEquals(List.of("GASPVCK", "LVNELTEFAK", "AYGTEK"), sequences(pi));
		// a second document starts from its first hit
		pi.setDoc(ObjectFactory.parseFile(SAMPLE.getPath()));
		assertEquals(List.of("GASPVCK", "LVNELTEFAK", "AYGTEK"), sequences(pi));

		// filters: assigned peptides need a higher score than scoreCutAs
		pi = new PeptideIterator(res);
		pi.scoreCutAs = 35;
		assertEquals(List.of("GASPVCK"), sequences(pi));
		// After the last match the iterator keeps returning null.
		assertNull(pi.getNextPep());

		// a long run of rejected peptides is skipped without a deep recursion
		List<PeptideType> peptides = res.getHits().getHit().get(1).getProtein().get(0).getPeptide();
		// A million copies of a peptide that fails the cut-off go into the list the document
		// returns for hit 1's first protein; the iterator must step over all of them and still
		// return GASPVCK.
		peptides.addAll(Collections.nCopies(1000000, peptides.get(0)));
		pi = new PeptideIterator(res);
		pi.scoreCutAs = 35;
		assertEquals(List.of("GASPVCK"), sequences(pi));

		// a search without hits gives its unassigned peptides
		res.getHits().getHit().clear();
		pi = new PeptideIterator(res);
		pi.unAssigned = true;
		assertEquals(List.of("AYGTEK"), sequences(pi));
	}

	/**
	 * Drains the iterator until it returns null and collects the sequences in order.
	 */
	private static List<String> sequences(PeptideIterator pi)
	{
		List<String> seqs = new ArrayList<String>();
		PeptideType pep;
		while ((pep = pi.getNextPep()) != null)
			seqs.add(pep.getPepSeq());
		return seqs;
	}
}
