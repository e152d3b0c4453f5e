/*
 * Tests the radioactive decay calculator end to end by opening its window, finding the Decay
 * component in it, and then setting combo boxes and text fields through indexed helpers. The tests
 * press buttons or simulate key releases and read the results back from the same fields. The
 * @After hook disposes every frame, so each test's lookup finds only its own window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.time.LocalDate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

// Drives the calculator's window as a user does; panels are walked in the order init() adds them
public class DecayTest {
	private Frame frame;
	private Decay decay;

	// finds the open window and the calculator in it
	private void find()
	{
		for(Frame f : Frame.getFrames())
		{
			// getFrames also returns disposed frames, so the displayable check skips windows left
			// by earlier tests; the last match wins.
			if(f.isDisplayable() && f.getTitle().equals("Radiation Decay 1.0"))
			{
				frame = f;
			}
		}
		// The calculator is the frame's first child; if no window matched, frame is still null and
		// this throws.
		decay = (Decay)frame.getComponent(0);
	}

	private void open()
	{
		Decay.main(new String[0]);
		find();
	}

	private Component part(int panel, int index)
	{
		return ((JPanel)decay.getComponent(panel)).getComponent(index);
	}

	// text field of panel 2 (initial activity), 3 (start date), 4 (end date), 5 (elapsed time) or 6 (end activity)
	private JTextField field(int panel)
	{
		return (JTextField)part(panel, 1);
	}

	private void pick(int panel, int index, String item)
	{
		((JComboBox)part(panel, index)).setSelectedItem(item);
	}

	// 0: Clear, 1: Calculate
	private void click(int button)
	{
		((JButton)part(7, button)).doClick();
	}

	// types text into a field: the field's key listeners hear the key released
	private void type(int panel, String text)
	{
		JTextField f = field(panel);
		f.setText(text);
		for(KeyListener l : f.getKeyListeners())
		{
			// The key code and character are fixed, so the listeners must act on the field's text
			// rather than on the key pressed.
			l.keyReleased(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
		}
	}

	@After
	public void close()
	{
		for(Frame f : Frame.getFrames())
		{
			// Disposing every frame, not just the tested one, keeps later find() calls from
			// matching this test's window.
			f.dispose();
		}
	}

	@Test
	public void plugInOpensTheWindowAndClosingDisposesIt()
	{
		PlugInI p = new PlugInDecay();
		p.execute();
		find();
		assertTrue(frame.isShowing());

		// Dispatching the closing event runs the close handling synchronously, so disposal can be
		// checked right away.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void choosingAnIsotopeSetsTheHeading()
	{
		open();
		pick(0, 1, "I-131");
		// The heading is left-justified and padded with spaces to 80 characters.
		assertEquals(String.format("%-80s", "Isotope Name: I-131   Halflife: 8.04 Day"), ((JLabel)part(1, 0)).getText());
	}

	@Test
	public void endActivityFromElapsedTime()
	{
		open();
		pick(0, 1, "I-131");
		field(2).setText("100");
		pick(2, 2, "micro Curie");
		field(5).setText("16.08");
		pick(5, 2, "Day");
		pick(6, 2, "micro Curie");
		click(1);
		// 16.08 days is two half-lives of 8.04 days, so 100 × 0.5 × 0.5 = 25.0.
		assertEquals("25.0", field(6).getText());

		field(2).setText("1");
		pick(2, 2, "Curie");
		pick(6, 2, "Becquerel (Bq)");
		// Zero elapsed time leaves 1 Curie unchanged, which is 3.7e10 Bq; typing recalculates
		// without Calculate, and the wide tolerance absorbs float rounding.
		type(5, "0");
		assertEquals(3.7e10, Float.parseFloat(field(6).getText()), 1e4);
	}

	@Test
	public void elapsedTimeAndEndActivityFromDates()
	{
		open();
		pick(0, 1, "I-131");
		pick(5, 2, "Day");
		field(3).setText("02/01/2026");
		field(4).setText("03/01/2026");
		click(1);
		// Dates are month/day/year, and February 2026 has 28 days.
		assertEquals("28.0", field(5).getText());
		// The expected value assumes the initial activity still holds 1 in matching units.
		assertEquals(Math.pow(0.5, 28 / 8.04), Float.parseFloat(field(6).getText()), 1e-6);

		type(4, "2/1/2027");
		// 2026 is not a leap year, so one year later is 365 days; editing the end date
		// recalculates on its own.
		assertEquals("365.0", field(5).getText());
	}

	@Test
	public void clearResetsTheFieldsAndShowsToday()
	{
		open();
		field(2).setText("5");
		field(3).setText("1/1/2026");
		field(5).setText("3");
		field(6).setText("4");
		click(0);

		LocalDate today = LocalDate.now();
		assertEquals("1", field(2).getText());
		assertEquals("", field(3).getText());
		// Today is shown as month/day/year without leading zeros.
		assertEquals(today.getMonthValue() + "/" + today.getDayOfMonth() + "/" + today.getYear(), field(4).getText());
		assertEquals("", field(5).getText());
		assertEquals("", field(6).getText());
	}

	@Test
	public void onlyACompleteDateCalculates()
	{
		open();
		for(String d : new String[] {"1/5/2026", "1/15/2026", "11/5/2026", "11/15/2026"})
		{
			assertTrue(d, decay.complete(d));
		}
		assertFalse(decay.complete("11/15"));
		assertFalse(decay.complete("11-15-2026"));

		field(5).setText("5");
		type(3, "11/15");
		// An incomplete start date blanks the elapsed time instead of keeping the old value.
		assertEquals("", field(5).getText());
	}
}
