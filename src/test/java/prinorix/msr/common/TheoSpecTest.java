/*
 * Checks TheoSpec, which computes theoretical fragment ions for a Mascot peptide and labels
 * matching peaks of a spectrum. The helper mass returns the mass of the first peak of a type and
 * fails if there is none, and types lists peak labels in order. The test covers b and y ions with
 * a fixed modification, then ETD c and z+1 ions, then labels in a plot built from unsorted peaks,
 * and last the JAXB variant on the same sample.
 */
package prinorix.msr.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.msr.mascotXML.MascotXmlTest.SAMPLE;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.xy.XYSeriesCollection;
import org.junit.Test;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mascotXML.ObjectFactory;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

public class TheoSpecTest
{
	private static double mass(List<Peak> peaks, String type)
	{
		for (Peak p : peaks)
			if (type.equals(p.type))
				return p.mass;
		throw new AssertionError("no " + type);
	}

	private static List<String> types(List<Peak> annotated)
	{
		List<String> out = new ArrayList<String>();
		for (Peak p : annotated)
			out.add(p.type);
		return out;
	}

	@Test
	public void theoreticalIonsWithFixedModificationAnnotateTheSpectrum() throws Exception
	{
		MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(SAMPLE);
		PeptideType pep = doc.getMascotSearchResults().getHits().getHitArray(0).getProteinArray(0).getPeptideArray(0);
		TheoSpec theo = new TheoSpec(doc);
		theo.setNewMascotPep(pep);
		// y2 = C (with Carbamidomethyl from fixedMods.xml) + K; b3 holds the phosphoserine
		assertEquals(307.15, mass(theo.getTheoPeaks(), "y:2"), 0.01);
		assertEquals(296.07, mass(theo.getTheoPeaks(), "b:3"), 0.01);
		// The measured peaks are parsed from the query's mass:intensity ion string.
		PepFrag spectrum = new PepFrag(MSRCommon.getMascotPeaks(doc.getMascotSearchResults().getQueries().getQueryArray(0).getStringIons1()));
		// Labels follow mass order: b:3 at 296.07 comes before y:2 at 307.15.
		assertEquals(List.of("y:1", "b:3", "y:2", "b:4", "y:3", "y:4", "y:5", "y:6"), types(theo.annotate(spectrum)));

		// After switching to ETD the ions must be computed again with findTheoPeaks before c and
		// z+1 masses exist.
		theo.setETD();
		theo.findTheoPeaks();
		assertEquals(313.10, mass(theo.getTheoPeaks(), "c:3"), 0.01);
		assertEquals(291.13, mass(theo.getTheoPeaks(), "z+1:2"), 0.01);
		// a matched doubly charged c3 is labelled c++:3, and matching the c ions takes c:3
		PepFrag etd = new PepFrag(MSRCommon.getMascotPeaks("157.05:10,313.10:20"));
		theo.annotate(etd);
		assertEquals(List.of("c++:3", "c:3"), types(etd.getPeakList()));
		// Entry 3 of the matched c fragments gives the singly charged peak, 313.10, first.
		assertEquals(313.10, theo.findMatchedFrags(etd, List.of("c")).get(3)[0].mass, 0.01);

		// peaks out of mass order keep their labels in the plot
		TypeXYLabelGenerator labels = new TypeXYLabelGenerator();
		PepFrag unsorted = new PepFrag();
		unsorted.addPeak(300, 1, "y:2");
		unsorted.addPeak(200, 1, "b:1");
		// The expected label at item 0 is y:2, the first peak added, so the series keeps the order
		// in which the peaks were added.
		XYSeriesCollection plotted = new XYSeriesCollection(labels.generateSeries(unsorted));
		assertEquals("y:2", labels.generateLabel(plotted, 0, 0));

		// the same through the JAXB classes
		MascotSearchResults jdoc = ObjectFactory.parseFile(SAMPLE);
		TheoSpecJaxb jtheo = new TheoSpecJaxb(jdoc);
		jtheo.setNewMascotPep(jdoc.getHits().getHit().get(0).getProtein().get(0).getPeptide().get(0));
		assertEquals(307.15, mass(jtheo.getTheoPeaks(), "y:2"), 0.01);
		PepFrag jspectrum = new PepFrag(jdoc.getQueries().getQuery().get(0), jdoc);
		// Here the test only requires that these labels are present, not the whole list in order.
		assertTrue(types(jtheo.annotate(jspectrum)).containsAll(List.of("b:3", "y:2", "y:5")));
	}
}
