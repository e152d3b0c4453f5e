/*
 * Runs a radioactive decay calculator, either as an applet or in a standalone frame started by
 * main. init loads a fixed table of isotopes, builds the form, and connects every combo box, date
 * key listener and button to convert(), which reads the widgets directly. convert() gets the
 * elapsed time either from the two dates (through getStartDate, getEndDate and daysBetween) or
 * from a typed elapsed time. It converts the half-life to days and writes the decayed activity in
 * the chosen unit. The selected isotope is kept in cisotope, which getSelected updates as a side
 * effect, and loadIsotopes must run before getNames.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// The radioactive decay calculator
public class Decay extends Applet {
	/**
	 * Static so main can size the frame without an instance; init sizes the applet with the same
	 * values.
	 */
	private static int appletW = 850;
	private static int appletH = 350;
	
	private Color bColor1 = new Color(255,255,255);	// Button color
	private Color bColor2 = new Color(100,200,200);
	
	/**
	 * In display order these hold the initial activity, start date, end date, elapsed time and end
	 * activity, matching the rows built in init.
	 */
	private JTextField jtf1,jtf2,jtf3,jtf4,jtf5; // text input fields
	/**
	 * jcb1 lists the sorted isotope names, jcb2 the unit of the initial activity, jcb3 the elapsed
	 * time unit, and jcb4 the unit of the end activity.
	 */
	private JComboBox jcb1,jcb2,jcb3,jcb4; // comboboxes
	
	/**
	 * The length must equal the number of entries loadIsotopes writes (indices 0 to 115), because
	 * getNames and getSelected dereference every slot.
	 */
	private Isotope[] isotopes = new Isotope[116];	// all the istopes
	
	/**
	 * convert matches jcb3's selection against index 0 (Hour), 2 (Month) and 3 (Year); any other
	 * selection, that is Day, is used as days unchanged.
	 */
	private String[] timeUnits = {"Hour","Day","Month","Year"};	// options for time unit
	/**
	 * Indexes line up with scale, so a combo box's selected index picks the matching conversion
	 * factor.
	 */
	private String[] activityUnits = new String[5]; // options for activity units
	/**
	 * Overwritten by daysBetween, and d2 also by clear, getStartDate and getEndDate, so no value
	 * carries over between calls.
	 */
	private GregorianCalendar d1, d2; // gregorian calendar to do the math
	/**
	 * Used by daysBetween(Date, Date) both to build the length of a day and as a one-hour rounding
	 * margin.
	 */
	private static final long ONE_HOUR = 60 * 60 * 1000; // 1 hour in milliseconds
	
	/**
	 * scale[i] is how many micro Curies one unit i equals; a value is converted by multiplying by
	 * the source unit's factor and dividing by the target unit's factor.
	 */
	private double[] scale = new double[5]; // scale values for conversion
	/**
	 * The initial text is replaced by setText() during init.
	 */
	JLabel jtext = new JLabel("H"); // heading will tell the halflife of the istope and its time unit
	
	/**
	 * Read by convert for the half-life; init sets it to isotopes[0], and getSelected replaces it.
	 */
	Isotope cisotope; // current isotope
	private static Decay _instance;
	/**
	 * Lazily creates and caches one Decay; init is not called here, so the returned instance has
	 * no widgets until someone calls it.
	 */
	public static Decay getDecay() {
		if (_instance == null)
		_instance = new Decay();
		return _instance;
	}
	
	/**
	 * Order matters: units and scales first, then the isotopes, which getNames needs, then widgets
	 * and listeners, and finally setText and clear, which fill in the defaults.
	 */
	public void init()
	{	
		// Initialize the all the dropdown selection values
		activityUnits[0] = "Curie";
		activityUnits[1] = "micro Curie";
		activityUnits[2] = "Disintegrations/Minute"; // = 4.5e-7 micro Curies
		activityUnits[3] = "Becquerel (Bq)";
		activityUnits[4] = "Disintegrations/Second";
		
		// Initialize all the var for scale factors (relative to micro Curie)
		scale[0] = 1e6;
		scale[1] = 1.0;
		scale[2] = 4.5e-7;
		scale[3] = 2.7027027e-05;
		scale[4] = 2.7027027e-05;
		
		// Load all the isotopes into an array
		loadIsotopes();
		// isotopes[0] is Ac-227, which also sorts first in jcb1, so the heading and the combo box
		// start on the same isotope.
		cisotope = isotopes[0];
			
		setSize(appletW,appletH);
		
		// all the lables / text input fields/ combo boxes for the program
		JLabel label = new JLabel("Isotope:");
		JLabel label1 = new JLabel("Initial activity:");
		JLabel label2 = new JLabel("Start date (MM/DD/YYYY):");
		JLabel label3 = new JLabel("End date (MM/DD/YYYY):");
		JLabel label4 = new JLabel("Elapsed time:");
		JLabel label5 = new JLabel("End activity:");
		jtf1 = new JTextField(12);
		jtf2 = new JTextField(12);
		jtf3 = new JTextField(12);
		jtf4 = new JTextField(12);
		jtf5 = new JTextField(12);
		
		// getNames returns sorted names, so a combo index does not match an array index;
		// selections are resolved by name in getSelected.
		jcb1 = new JComboBox(getNames());
		jcb2 = new JComboBox(activityUnits);
		jcb3 = new JComboBox(timeUnits);
		jcb4 = new JComboBox(activityUnits);
	
		// event listeners
		jcb1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// getSelected also stores the isotope in cisotope, which convert then reads, so it
				// must run before convert.
				setText(getSelected((String)jcb1.getSelectedItem()));
				
				convert();
			}
		});
		 
		// Recalculates on every key release in the start date field.
		jtf2.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) { }
			
			public void keyReleased(KeyEvent e) {
				
				// Recalculates only when both date fields have complete M/D/YYYY shapes; while a
				// date is half typed, the elapsed time is blanked so no stale value stays visible.
				if(checkDoneInput())
				{
					convert();
				}
				else
				{
					jtf4.setText("");
				}
			}

			public void keyTyped(KeyEvent e) { }
		});
		
		jtf3.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) { }

			public void keyReleased(KeyEvent e) {
				
				if(checkDoneInput())
				{
					convert();	
				}
				else
				{
					jtf4.setText("");
				}
			}

			public void keyTyped(KeyEvent e) { }
		});
		
		// Typing an elapsed time switches the calculation away from the dates.
		jtf4.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) { }

			public void keyReleased(KeyEvent e) {	
				
				// Blanking the start date makes convert take its elapsed-time branch, so the typed
				// elapsed time wins over the dates.
				jtf2.setText("");
				convert();
			}

			public void keyTyped(KeyEvent e) { }
		});
	
		// Changing any unit recalculates at once with the current field values.
		jcb2.addActionListener(new ActionListener(){	
			public void actionPerformed(ActionEvent e) {
				
				convert();
			}
		});
		
		jcb3.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {

				convert();
			}
		});
		
		jcb4.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {

				convert();
			}
		});
		
		// Create panels
		setLayout(new GridLayout(8,1));
		
		JPanel jp = new JPanel();
		jp.add(label);
		jp.add(jcb1);
		
		this.add(jp);

		JPanel jp0 = new JPanel();
		jp0.add(jtext);
		this.add(jp0);
		
		JPanel jp1 = new JPanel();
		jp1.add(label1);
		jp1.add(jtf1);
		jp1.add(jcb2);
		this.add(jp1);
		
		JPanel jp2 = new JPanel();
		jp2.add(label2);
		jp2.add(jtf2);
		this.add(jp2); // adds panel to applet
		
		JPanel jp3 = new JPanel();
		jp3.add(label3);
		jp3.add(jtf3);
		this.add(jp3);
		
		JPanel jp4 = new JPanel();
		jp4.add(label4);
		jp4.add(jtf4);
		jp4.add(jcb3);
		this.add(jp4);
		
		JPanel jp5 = new JPanel();
		jp5.add(label5);
		jp5.add(jtf5);
		jp5.add(jcb4);
		this.add(jp5);
		
		JPanel btnPanel = new JPanel();
		JButton clear = new JButton("Clear");	// buttons in the bottom panel
		clear.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e) {
				
				clear();
			}
		});
		
		JButton calc = new JButton("Calculate");
		calc.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e) {
		
				convert();
			}
		});
		
		btnPanel.add(clear);
		btnPanel.add(calc);
		this.add(btnPanel); // adds panel to applet
		
		// set all the background colors
		clear.setBackground(bColor1);
		calc.setBackground(bColor1);
		
		jp.setBackground( new Color(100, 175, 221));
		jp0.setBackground( new Color(100, 175, 221));
		jp1.setBackground( new Color(136, 152, 207));
		jp2.setBackground( new Color(136, 152, 207));
		jp3.setBackground( new Color(136, 152, 207));
		jp4.setBackground( new Color(136, 152, 207));
		jp5.setBackground( new Color(136, 152, 207));
		btnPanel.setBackground( new Color(100, 100, 221));
		
		jcb1.setBackground(bColor1);
		jcb2.setBackground(bColor1);
		jcb3.setBackground(bColor1);
		jcb4.setBackground(bColor1);
		
		this.setBackground( new Color(136, 152, 207));
		
		setText();	// sets isotope information heading
		
		// Sets the initial activity to 1 and the end date to today and leaves the start date
		// empty.
		clear();
	}

	/**
	 * Half-lives are decimal strings parsed by Isotope, with units Hour, Day or Year; only H-3
	 * also gets an info string.
	 */
	public void loadIsotopes()
	{
		isotopes[0] = new Isotope("Ac-227","21.77", "Year");
		isotopes[1] = new Isotope("Al-26","720000", "Year");
		isotopes[2] = new Isotope("Al-29","0.11", "Hour");
		isotopes[3] = new Isotope("Am-241","432", "Year");
		isotopes[4] = new Isotope("Sb-124","60.20", "Day");
		isotopes[5] = new Isotope("As-74","17.9", "Day");
		isotopes[6] = new Isotope("Ba-128","2.43", "Day");
		isotopes[7] = new Isotope("Ba-133","7.2", "Year");
		isotopes[8] = new Isotope("Ba-140","12.8", "Day");
		isotopes[9] = new Isotope("Be-7","53.3", "Day");
		isotopes[10] = new Isotope("Bi-207","38", "Year");
		isotopes[11] = new Isotope("Bi-210","5.01", "Day");
		isotopes[12] = new Isotope("Br-77","57", "Hour");
		isotopes[13] = new Isotope("Br-82","35.34", "Hour");
		isotopes[14] = new Isotope("Cd-109","453", "Day");
		isotopes[15] = new Isotope("Ca-45","165", "Day");
		isotopes[16] = new Isotope("C-11","0.34", "Hour");
		isotopes[17] = new Isotope("C-14","5730", "Year");
		isotopes[18] = new Isotope("Ce-141","32.5", "Day");
		isotopes[19] = new Isotope("Ce-144","284", "Day");
		isotopes[20] = new Isotope("Cs-134","2.06", "Year");
		isotopes[21] = new Isotope("Cs-137","30.17", "Year");
		isotopes[22] = new Isotope("Cl-36","301000", "Year");
		isotopes[23] = new Isotope("Cr-51","27.70", "Day");
		isotopes[24] = new Isotope("Co-57","270", "Day");
		isotopes[25] = new Isotope("Co-58","71.3", "Day");
		isotopes[26] = new Isotope("Co-60","5.272", "Year");
		isotopes[27] = new Isotope("Cu-61","3.32", "Hour");
		isotopes[28] = new Isotope("Cu-62","0.163", "Hour");
		isotopes[29] = new Isotope("Cu-64","12.70", "Hour");
		isotopes[30] = new Isotope("Cu-67","61.88", "Hour");
		isotopes[31] = new Isotope("Cm-244","18.12", "Year");
		isotopes[32] = new Isotope("Eu-152","13", "Year");
		isotopes[33] = new Isotope("F-18","1.83", "Hour");
		isotopes[34] = new Isotope("Gd-153","242", "Day");
		isotopes[35] = new Isotope("Ga-67","78.2", "Hour");
		isotopes[36] = new Isotope("Ge-68","275", "Day");
		isotopes[37] = new Isotope("Au-198","2.696", "Day");
		isotopes[38] = new Isotope("Hf-181","42.5", "Day");
		isotopes[39] = new Isotope("H-3","12.26", "Year", "1000");
		isotopes[40] = new Isotope("In-111","2.81", "Day");
		isotopes[41] = new Isotope("In-113m","1.66", "Hour");
		isotopes[42] = new Isotope("In-114m","49.51", "Day");
		isotopes[43] = new Isotope("I-123","13.3", "Hour");
		isotopes[44] = new Isotope("I-125","60.2", "Day");
		isotopes[45] = new Isotope("I-131","8.04", "Day");
		isotopes[46] = new Isotope("I-132","2.26", "Hour");
		isotopes[47] = new Isotope("Ir-192","74.2", "Day");
		isotopes[48] = new Isotope("Fe-52","8.2", "Hour");
		isotopes[49] = new Isotope("Fe-55","2.6", "Year");
		isotopes[50] = new Isotope("Fe-59","44.6", "Day");
		isotopes[51] = new Isotope("Kr-85","10.72", "Year");
		isotopes[52] = new Isotope("La-140","40.3", "Hour");
		isotopes[53] = new Isotope("Pb-210","22.3", "Year");
		isotopes[54] = new Isotope("Mn-52m","0.352", "Hour");
		isotopes[55] = new Isotope("Mn-54","313", "Day");
		isotopes[56] = new Isotope("Mn-56","2.578", "Hour");
		isotopes[57] = new Isotope("Hg-197","65", "Hour");
		isotopes[58] = new Isotope("Hg-203","46.8", "Day");
		isotopes[59] = new Isotope("Mo-99","66.02", "Hour");
		isotopes[60] = new Isotope("Nd-147","11.1", "Day");
		isotopes[61] = new Isotope("Np-237","2140000", "Year");
		isotopes[62] = new Isotope("Ni-63","92", "Year");
		isotopes[63] = new Isotope("Nb-94","20000", "Year");
		isotopes[64] = new Isotope("Nb-95","35.15", "Day");
		isotopes[65] = new Isotope("N-13","0.166", "Hour");
		isotopes[66] = new Isotope("O-15","0.03417", "Hour");
		isotopes[67] = new Isotope("P-32","14.26", "Day");
		isotopes[68] = new Isotope("P-33","24.4", "Day");
		isotopes[69] = new Isotope("Po-208","2.9", "Year");
		isotopes[70] = new Isotope("Po-210","138", "Day");
		isotopes[71] = new Isotope("K-38","0.1285", "Hour");
		isotopes[72] = new Isotope("K-42","12.36", "Hour");
		isotopes[73] = new Isotope("Pm-147","2.62", "Year");
		isotopes[74] = new Isotope("Pu-238","87.75", "Year");
		isotopes[75] = new Isotope("Pu-239","24100", "Year");
		isotopes[76] = new Isotope("Pu-240","6540", "Year");
		isotopes[77] = new Isotope("Pu-242","380000", "Year");
		isotopes[78] = new Isotope("Ra-226","1600", "Year");
		isotopes[79] = new Isotope("Rb-82","0.0208", "Hour");
		isotopes[80] = new Isotope("Rb-86","18.7", "Day");
		isotopes[81] = new Isotope("Ru-103","39.5", "Day");
		isotopes[82] = new Isotope("Ru-106","367", "Day");
		isotopes[83] = new Isotope("Sc-46","83.80", "Day");
		isotopes[84] = new Isotope("Se-75","118.5", "Day");
		isotopes[85] = new Isotope("Ag-110","252", "Day");
		isotopes[86] = new Isotope("Ag-111","7.45", "Day");
		isotopes[87] = new Isotope("Na-22","2.602", "Year");
		isotopes[88] = new Isotope("Na-24","15.02", "Hour");
		isotopes[89] = new Isotope("Sr-82","25.0", "Day");
		isotopes[90] = new Isotope("Sr-85","64.0", "Day");
		isotopes[91] = new Isotope("Sr-89","52.7", "Day");
		isotopes[92] = new Isotope("Sr-90","28.8", "Year");
		isotopes[93] = new Isotope("S-35","87.2", "Day");
		isotopes[94] = new Isotope("Tc-99m","6.05", "Hour");
		isotopes[95] = new Isotope("Tc-99","213000", "Year");
		isotopes[96] = new Isotope("Tl-201","72.9", "Hour");
		isotopes[97] = new Isotope("Tl-204","3.77", "Year");
		isotopes[98] = new Isotope("Th-228","1.913", "Year");
		isotopes[99] = new Isotope("Th-229","7340", "Year");
		isotopes[100] = new Isotope("Th-230","77000", "Year");
		isotopes[101] = new Isotope("Th-232","14000000000", "Year");
		isotopes[102] = new Isotope("Sn-113","115", "Day");
		isotopes[103] = new Isotope("Sn-119m","250", "Day");
		isotopes[104] = new Isotope("U-233","159000", "Year");
		isotopes[105] = new Isotope("U-234","244000", "Year");
		isotopes[106] = new Isotope("U-235","704000000", "Year");
		isotopes[107] = new Isotope("U-236","23400000", "Year");
		isotopes[108] = new Isotope("U-238","4470000000", "Year");
		isotopes[109] = new Isotope("V-48","16", "Day");
		isotopes[110] = new Isotope("Xe-133","5.25", "Day");
		isotopes[111] = new Isotope("Xe-135","9.10", "Hour");
		isotopes[112] = new Isotope("Y-87","80", "Hour");
		isotopes[113] = new Isotope("Y-90","64", "Hour");
		isotopes[114] = new Isotope("Zn-62","9.13", "Hour");
		isotopes[115] = new Isotope("Zn-65","244.1", "Day");
	}
	
	// Returns array of just the names of the isotopes
	public String[] getNames()
	{
		// Needs every isotopes slot filled, otherwise getName throws a NullPointerException.
		String[] names = new String[isotopes.length];
		
		for(int i = 0;i < names.length; i++)
		{
			names[i] = isotopes[i].getName();
		}
		
		// Sorted in natural String order for display; for example "Ac-227" comes before "Ag-110"
		// because 'c' precedes 'g'.
		Arrays.sort(names);
		
		return names;
	}
	
	// Gets the selected isotope based on its name
	public Isotope getSelected(String name)
	{
		// If no name matches, both the result and cisotope become null; with duplicate names the
		// last match wins, since the loop never stops early.
		Isotope isotope = null;
		
		for(int i = 0; i < isotopes.length; i++)
		{
			if(isotopes[i].getName().equals(name))
			{
				isotope = isotopes[i];
			}
		}
		
		cisotope = isotope;
		return isotope;
	}
	
	// setText() takes care of the heading and displays the isotope information
	public void setText(Isotope i)
	{
		// For example, C-14 gives "Isotope Name: C-14   Halflife: 5730.0 Year", because the
		// half-life is a double.
		String message = "Isotope Name: " + i.getName() + "   Halflife: " + i.getHalflife() + " " + i.getUnit();
		
		// Appends spaces until the message is 80 characters long; a message already 80 or longer
		// is left unchanged.
		for(int j = 0; j < 80; j++)
		{
			if(message.length() < 80)
			{
				message += " ";
			}
		}
		
		jtext.setText(message);
	}
	
	// Sets the default text of the heading
	public void setText()
	{
		// Shows the heading for isotopes[0], which matches the initial cisotope.
		setText(isotopes[0]);
	}
	
	// convert() handles the "Calculate" button's actionperformed event
	public void convert()
	{
		// A start date is given: compute elapsed time and end activity from the dates
		if(jtf2.getText().trim().length() > 0)
		{
			// Despite its name, this holds the elapsed time in jcb3's unit, for display only; for
			// example, 30 days shown as Month is 30 / 365.2422 * 12 ≈ 0.986.
			double days = 0; // days between dates
			
			if(jcb3.getSelectedItem().equals(timeUnits[0]))
			{
				days = daysBetween();
				days = days * 24; // convert days to hours
			}
			else if(jcb3.getSelectedItem().equals(timeUnits[2]))
			{
				days =  daysBetween()/365.2422 * 12;	// convert days to months
			}
			else if(jcb3.getSelectedItem().equals(timeUnits[3]))
			{
				days = daysBetween()/365.2422; // convert days to years
			}
			else
			{
				days = daysBetween(); // days is fine
			}
			
			// The result is initial × scale[from] / scale[to] × 2^(−t/T), with t the raw day count
			// from daysBetween (not the display value) and T the half-life in days. For example, 1
			// Curie shown in Becquerel is 1e6 / 2.7027027e-05 = 3.7e10, and 1.85e10 after one
			// half-life.
			double activity = 0; // the final activity
			
			// Converted to days below so the exponent is a unitless ratio; a Day half-life needs
			// no branch.
			double halflife = cisotope.getHalflife(); // current Halflife of isotope
			
			if(cisotope.getUnit().equals("Year"))
			{
				// For example, Co-60's 5.272 years becomes about 1925.6 days.
				halflife = halflife * 365.2422; // convert halflife to days
			}
			else if(cisotope.getUnit().equals("Month"))
			{
				halflife = halflife * (365.2422 / 12); // convert halflife to days
			}
			else if(cisotope.getUnit().equals("Hour"))
			{
				halflife = halflife / 24; // convert halflife to days
			}
		
			// Convert the initial activity to the chosen end unit and apply the decay
			activity = new Double(jtf1.getText())*scale[jcb2.getSelectedIndex()] / scale[jcb4.getSelectedIndex()] 
			         * Math.exp(-daysBetween()/halflife * Math.log(2));
			
			// The float cast shortens the printed digits.
			jtf4.setText(""+ (float)days);
			jtf5.setText(""+ (float)activity);
		}
		else // otherwise, use the entered elapsed time to calculate the end activity
		{
			// The elapsed time is typed in jcb3's unit and converted to days below; an empty field
			// means zero, so the end activity is just the unit-converted initial activity.
			double days = 0; // defines days in terms of days
			
			if(jtf4.getText().trim().length() > 0)
				{
					// A non-numeric entry throws a NumberFormatException, and the result fields
					// keep their previous text.
					days = new Double(jtf4.getText());
				}
			
			// Day needs no branch because days are already the target unit.
			if(jcb3.getSelectedItem().equals(timeUnits[0]))
			{
				days = days / 24; // convert hours to days
			}
			else if(jcb3.getSelectedItem().equals(timeUnits[2]))
			{
				// For example, 6 months becomes 6 * 365.2422 / 12 ≈ 182.6 days.
				days = days * 365.2422 / 12; // convert months to days
			}
			else if(jcb3.getSelectedItem().equals(timeUnits[3]))
			{
				days = days * 365.2422; // convert years to days
			}

			double activity = 0; // activity variable 
			
			double halflife = cisotope.getHalflife(); // halflife of current isotope
			
			if(cisotope.getUnit().equals("Year"))
			{
				halflife = halflife * 365.2422; // convert halflife to days
			}
			else if(cisotope.getUnit().equals("Month"))
			{
				halflife = halflife * (365.2422 / 12); // convert halflife to days
			}
			else if(cisotope.getUnit().equals("Hour"))
			{
				halflife = halflife / 24; // convert halflife to days
			}
		
			// Uses the same decay formula as the date branch, with the typed elapsed time instead
			// of the date difference; jtf4 keeps what was typed.
			activity = new Double(jtf1.getText())*scale[jcb2.getSelectedIndex()] / scale[jcb4.getSelectedIndex()] 
			           * Math.exp(-days/halflife * Math.log(2));
			
			jtf5.setText(""+ (float)activity);
		}
	}
	
	 // clear() handles the "Clear" button actionperformed event
	public void clear()
	{
		// With the start date emptied, the next convert takes the elapsed-time branch.
		jtf1.setText("1");
		jtf2.setText("");
		jtf4.setText("");
		jtf5.setText("");
		
		d2 = new GregorianCalendar();
		// MONTH is zero-based, hence the +1; the date is written without leading zeros, so a month
		// index of 2 appears as "3".
		jtf3.setText("" + (d2.get(d2.MONTH) + 1) + "/" + d2.get(d2.DAY_OF_MONTH) + "/" + d2.get(d2.YEAR));
	}
	
	// get the start date
	public int[] getStartDate()
	{
		// Starts from today's month, day and year, so any missing part keeps today's value; for
		// example, "5/2" gives month 5, day 2 and the current year. The result is {month, day,
		// year}.
		int[] date = new int[3];
		d2 = new GregorianCalendar();
		date[0] = d2.get(d2.MONTH) + 1;
		date[1] = d2.get(d2.DAY_OF_MONTH);
		date[2] = d2.get(d2.YEAR);
		
		StringTokenizer st = new StringTokenizer(jtf2.getText().trim(),"/");
		int counter = 0;
		
		// At most three tokens are read and any extra ones are ignored; a non-numeric token throws
		// a NumberFormatException.
		while(st.hasMoreTokens() && counter < 3)
		{
			date[counter] = new Integer(st.nextToken());
			
			counter++;
		}
	
		return date;
	}
	
	// gets the end date
	public int[] getEndDate()
	{
		// Parses the end date field the same way getStartDate parses the start date.
		int[] date = new int[3];
		d2 = new GregorianCalendar();
		date[0] = d2.get(d2.MONTH) + 1;
		date[1] = d2.get(d2.DAY_OF_MONTH);
		date[2] = d2.get(d2.YEAR);
		
		StringTokenizer st = new StringTokenizer(jtf3.getText().trim(),"/");
		int counter = 0;
		
		while(st.hasMoreTokens() && counter < 3)
		{
			date[counter] = new Integer(st.nextToken());
			
			counter++;
		}
		
		return date;
	}
	
	// used to calculate days between start date and end date
	public long daysBetween()
	{
		long days = 0;
		int[] start, end;
		start = getStartDate();
		end = getEndDate();
		
		// GregorianCalendar months are zero-based, hence the -1; both dates fall at local
		// midnight.
		d1 = new GregorianCalendar(start[2],start[0] - 1,start[1]);
		d2 = new GregorianCalendar(end[2],end[0] - 1,end[1]);
		
		days = daysBetween(d1.getTime(),d2.getTime());
		
		return days;
	}
	
	// days between two dates
    public static long daysBetween(Date d1, Date d2) 
    {
        // Adding one hour before the integer division absorbs a daylight-saving shift. A span of n
        // days that lost an hour is 24n−1 hours, which becomes exactly 24n after the margin, and a
        // span that gained an hour still floors to n.
        return( (d2.getTime() - d1.getTime() + ONE_HOUR) / (ONE_HOUR * 24));
    }

    // checks if input is complete
	public boolean checkDoneInput()
	{
		// Listeners recalculate only when both date fields pass complete().
		boolean complete = false;
		
		String d1 = jtf2.getText();
		String d2 = jtf3.getText();
		
		if(complete(d1) && complete(d2))
		{
			complete = true;
		}
		
		return complete;
	}
	
	// usually used with checkDoneInput() to see if the date info is complete
	public boolean complete(String d)
	{
		boolean complete = false;
		
		// Only slash positions are checked, not digits: length 8 matches M/D/YYYY, 9 matches
		// M/DD/YYYY or MM/D/YYYY, and 10 matches MM/DD/YYYY. For example, "12/5/2020" has its
		// slashes at positions 2 and 4.
		if(d.length() == 8 && d.substring(1,2).equals("/") && d.substring(3,4).equals("/"))
		{
			complete = true;
		}
		else if(d.length() == 9 && ((d.substring(1,2).equals("/") && d.substring(4,5).equals("/")) || (d.substring(2,3).equals("/") && d.substring(4,5).equals("/"))))
		{
			complete = true;
		}
		else if(d.length() == 10 && d.substring(2,3).equals("/") && d.substring(5,6).equals("/"))
		{
			complete = true;
		}
		
		return complete;
	}
	
	// main method - runs program as an application as well as an applet
	public static void main(String args[])
	{
		// init is called by hand below because no applet container drives the lifecycle here.
		Decay d = new Decay();
		Frame frame = new Frame();
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				frame.dispose();
			}
		});
	
		frame.setTitle("Radiation Decay 1.0");
		frame.add(d, BorderLayout.CENTER);
		
		// Called after the applet is added to the frame, so all components exist before sizing and
		// showing.
		d.init();
		frame.setSize(appletW,appletH);
		
		// Centers the frame by halving the leftover screen space in each direction; for example, a
		// screen 1920 pixels wide gives x = (1920 − 850) / 2 = 535.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	      frame.setLocation(
	      (screenSize.width - frame.getSize().width ) / 2,
	      (screenSize.height - frame.getSize().height ) / 2
      );
    
		frame.setVisible(true);
	} 
	
	
}
