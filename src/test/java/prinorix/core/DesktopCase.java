package prinorix.core;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Base of the tests that start the desktop: a fresh data folder, and System -> Exit at the end. */
public abstract class DesktopCase
{
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	protected Desktop desktop;

	@After
	public void exit() throws Exception
	{
		if (desktop != null && desktop.frame.isDisplayable())
			desktop.exit();
	}
}
