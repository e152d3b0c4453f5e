// Stand-in for the program that loads PlugInI plug-ins: it loads each class named on its command line and calls execute().
public class PlugInHost {

	public static void main(String[] args) throws Exception
	{
		for(String name : args)
		{
			PlugInI plugIn = (PlugInI)Class.forName(name).getDeclaredConstructor().newInstance();
			plugIn.execute();
		}
	}
}
