/**
 * Binds the package's classes to this namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.lanlezo.com/xmlns/schema/mascot_search_results_2", elementFormDefault = XmlNsForm.QUALIFIED)
package prinorix.msr.mascotXML;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
