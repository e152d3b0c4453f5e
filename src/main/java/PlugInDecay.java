/**
 * Plug-in hook that starts the decay calculator in its own frame.
 */
public class PlugInDecay implements PlugInI{

	
	public void execute()
	{
		Decay.getDecay();
		Decay.main(new String[] {"Decay"});
	}
}
