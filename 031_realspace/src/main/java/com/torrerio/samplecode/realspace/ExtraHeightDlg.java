/*
 * A Swing dialog that reads one number from a text field. A caller seeds the value with setZ,
 * shows the dialog, and reads getZ once it has closed. The OK button parses the field into m_Z and
 * disposes the dialog; Cancel only disposes, so the earlier value stays.
 */
package com.torrerio.samplecode.realspace;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ExtraHeightDlg extends JDialog
{

	private static final long serialVersionUID = 1L;
	private JTextField m_textFieldZ;
	/**
	 * The value getZ returns; only setZ and a successful OK change it, so Cancel or closing the
	 * window keeps whatever was there before.
	 */
	private double m_Z = 0;
	/**
	 * Updates the stored value and the field text together so the dialog opens showing it; for
	 * example, setZ(12.5) puts "12.5" in the field. The constructor has to have created the field
	 * first.
	 */
	public void setZ(double z)
	{
		m_Z = z;
		m_textFieldZ.setText(Double.toString(m_Z));
	}
	public double getZ()
	{
		return m_Z;
	}

	/**
	 * Shows the dialog on its own on the event dispatch thread; closing its window ends the JVM.
	 */
	public static void main(String args[])
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					ExtraHeightDlg frame = new ExtraHeightDlg();
					frame.addWindowListener(new WindowAdapter()
					{
						@Override
						public void windowClosing(WindowEvent e)
						{
							System.exit(0);
						}
					});
					frame.setVisible(true);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	public ExtraHeightDlg()
	{

		setTitle("\u8F93\u5165\u9644\u52A0\u9AD8\u7A0B");
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.rowHeights = new int[] { 0, 7 };
		gridBagLayout.columnWidths = new int[] { 7, 7 };
		getContentPane().setLayout(gridBagLayout);
		
		setBounds(100, 100, 299, 124);

		JLabel label = new JLabel();
		label.setText("\u9644\u52A0\u9AD8\u7A0B\u503C\uFF1A");
		GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
		gridBagConstraints_3.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints_3.gridy = 0;
		gridBagConstraints_3.gridx = 0;
		getContentPane().add(label, gridBagConstraints_3);

		m_textFieldZ = new JTextField();
		m_textFieldZ.setText("0");
		GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
		gridBagConstraints_2.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints_2.insets = new Insets(0, 0, 0, 0);
		// Adds 130 pixels to the field's preferred width, because a field holding only "0" would
		// otherwise be very narrow.
		gridBagConstraints_2.ipadx = 130;
		gridBagConstraints_2.gridheight = 4;
		gridBagConstraints_2.gridy = 0;
		gridBagConstraints_2.gridx = 1;
		getContentPane().add(m_textFieldZ, gridBagConstraints_2);

		JButton ok_jb = new JButton();
		ok_jb.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Double.valueOf trims surrounding whitespace, so " 3.5 " gives 3.5. Empty or
				// non-numeric text throws NumberFormatException before dispose runs, which leaves
				// the dialog open and m_Z unchanged.
				m_Z = Double.valueOf(m_textFieldZ.getText());
				ExtraHeightDlg.this.dispose();
			}
		});
		ok_jb.setText("\u786E\u8BA4");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// A negative vertical pad makes the button 5 pixels shorter than its preferred height.
		gridBagConstraints.ipady = -5;
		gridBagConstraints.insets = new Insets(20, 0, 0, 10);
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 1;
		getContentPane().add(ok_jb, gridBagConstraints);

		JButton cencel_jb = new JButton();
		cencel_jb.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ExtraHeightDlg.this.dispose();

			}
		});
		cencel_jb.setText("\u53D6\u6D88");
		GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
		gridBagConstraints_1.ipady = -5;
		gridBagConstraints_1.insets = new Insets(20, 0, 0, 0);
		gridBagConstraints_1.gridy = 1;
		gridBagConstraints_1.gridx = 2;
		getContentPane().add(cencel_jb, gridBagConstraints_1);

		JLabel jl_m = new JLabel();
		jl_m.setText("\u7C73");
		GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
		gridBagConstraints_4.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints_4.anchor = GridBagConstraints.WEST;
		gridBagConstraints_4.gridy = 0;
		gridBagConstraints_4.gridx = 2;
		getContentPane().add(jl_m, gridBagConstraints_4);

	}
}
