/**
 * Plug-in contract: a single no-argument execute call starts the plug-in.
 */
public interface PlugInI {

	public void execute();
}
