package com.torrerio.samplecode.conversion;

import static com.torrerio.samplecode.SampleFields.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ConversionSampleTest {
	// Opens the window as main does and waits for windowOpened to build SampleRun.
	private static MainFrame openWindow() throws Exception {
		MainFrame[] frame = new MainFrame[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = new MainFrame());
		for (int i = 0; i < 100 && field(frame[0], "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
		return frame[0];
	}

	// Clicks the buttons on the event thread and gives what SampleRun printed: it prints every failure it catches.
	private static String click(MainFrame frame, String... buttons) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String button : buttons) {
				AbstractButton control = (AbstractButton) field(frame, button);
				SwingUtilities.invokeAndWait(control::doClick);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void windowOpensAndEveryImportRunsToDataImport() throws Exception {
		MainFrame frame = openWindow();
		try {
			assertNotNull(field(frame, "m_sampleRun"));
			assertEquals(7, ((JToolBar) field(frame, "m_toolBar")).getComponentCount());
			assertEquals("", click(frame, "m_importDWGButton", "m_importDWGButton2", "m_importIMGButton", "m_importWORButton"));
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	// The exports create their folders under ../../SampleData relative to the working directory, so they run in
	// a JVM started in target/conversion-sample/run/here, where that is target/conversion-sample/SampleData.
	@Test
	void everyExportCreatesItsFolderAndRunsToDataExport() throws Exception {
		Path root = Paths.get("target", "conversion-sample").toAbsolutePath();
		delete(root);
		Path exchange = Files.createDirectories(root.resolve("SampleData/DataExchange"));
		File workingDirectory = Files.createDirectories(root.resolve("run/here")).toFile();
		Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.library.path=" + System.getProperty("java.library.path"), "-cp",
				System.getProperty("java.class.path"), ExportRun.class.getName()).directory(workingDirectory)
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor());
		assertEquals("", printed);
		for (String folder : new String[] { "TabExport", "ShpExport", "SitExport" }) {
			assertTrue(Files.isDirectory(exchange.resolve(folder)), folder);
		}
		delete(root);
	}

	private static void delete(Path root) throws Exception {
		if (Files.exists(root)) {
			try (Stream<Path> paths = Files.walk(root)) {
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	// The sample as started by its main, with the three export buttons clicked; prints only what SampleRun prints.
	static class ExportRun {
		public static void main(String[] args) throws Exception {
			MainFrame frame = openWindow();
			System.out.print(click(frame, "m_exportTABButton", "m_exportSHPButton", "m_exportSITButton"));
			System.exit(0);
		}
	}
}
