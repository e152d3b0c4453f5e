/**
 * Holds one isotope's name, its half-life and the time unit of that half-life. The half-life
 * string is parsed to a double during construction, so a non-numeric string throws a
 * NumberFormatException. The optional info string is stored and returned as given.
 */
public class Isotope {
	String name;
	double halflife;
	String unit; // time unit for halflife ex. Hour Day Month or Year
	String info;
	
	public Isotope(String name, String halflife, String unit)
	{
		this.name = name;
		this.halflife = new Double(halflife);
		this.unit = unit;
	}
	
	public Isotope(String name, String halflife, String unit, String info)
	{
		this.name = name;
		this.halflife = new Double(halflife);
		this.unit = unit;
		this.info = info;
	}

	public void setInfo(String info)
	{
		this.info = info;
	}
	
	public String getName()
	{
		return name;
	}
	
	public double getHalflife()
	{
		return halflife;
	}
	
	public String getUnit()
	{
		return unit;
	}
	
	public String getInfo()
	{
		return info;
	}
}
