/*
 * Checks three MSRCommon lookups that find an entry by m/z: a query in an XMLBeans document, a
 * query in a JAXB document, and a spectrum in a PepFrag list. One loop builds the same two
 * entries, m/z 400 and 500 at charge 2+, in all three forms. A probe at 500, the last entry, must
 * return that exact object from each lookup. A probe at 600, above every entry, must return null
 * from each.
 */
package prinorix.msr.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Queries;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Queries.Query;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mgffiles.PepFrag;

public class MSRCommonTest
{
	@Test
	public void matchingSearchesFindNothingAboveTheLastEntry()
	{
		MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.newInstance();
		Queries queries = doc.addNewMascotSearchResults().addNewQueries();
		MascotSearchResults jdoc = new MascotSearchResults();
		jdoc.setQueries(new MascotSearchResults.Queries());
		List<PepFrag> spectra = new ArrayList<PepFrag>();
		// Each pass adds an entry of the same m/z to all three collections, so index 1 holds the
		// 500 entry in each of them.
		for (double mz : new double[] { 400, 500 })
		{
			Query q = queries.addNewQuery();
			q.setQueryMoverz(mz);
			q.setQueryCharge("2+");
			MascotSearchResults.Queries.Query jq = new MascotSearchResults.Queries.Query();
			jq.setQueryMoverz(mz);
			jq.setQueryCharge("2+");
			jdoc.getQueries().getQuery().add(jq);
			PepFrag spectrum = new PepFrag();
			spectrum.setPepMass(mz);
			spectra.add(spectrum);
		}
		// The probes are made apart from the documents, so a match can only come from the search,
		// never from the probe itself.
		Query probe = Query.Factory.newInstance();
		probe.setQueryCharge("2+");
		MascotSearchResults.Queries.Query jprobe = new MascotSearchResults.Queries.Query();
		jprobe.setQueryCharge("2+");
		PeptideType pep = PeptideType.Factory.newInstance();

		probe.setQueryMoverz(500);
		jprobe.setQueryMoverz(500);
		pep.setPepExpMz(500);
		// assertSame requires the stored query object itself, not an equal copy.
		assertSame(queries.getQueryArray(1), MSRCommon.getMatchingQuery(probe, doc));
		assertSame(jdoc.getQueries().getQuery().get(1), MSRCommon.getMatchingQueryJaxb(jprobe, jdoc));
		assertSame(spectra.get(1), MSRCommon.getMatchingSpectrum(pep, spectra));

		// 600 lies above the largest entry, 500, so no lookup may return the nearest entry.
		probe.setQueryMoverz(600);
		jprobe.setQueryMoverz(600);
		pep.setPepExpMz(600);
		assertNull(MSRCommon.getMatchingQuery(probe, doc));
		assertNull(MSRCommon.getMatchingQueryJaxb(jprobe, jdoc));
		assertNull(MSRCommon.getMatchingSpectrum(pep, spectra));
	}
}
