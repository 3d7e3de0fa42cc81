/*
 * JUnit tests for the static methods of QuickSelect: main's printed output, placing the k smallest
 * strings in order at the front, putting a given rank at its index, sorting an inclusive range,
 * partitioning, and the input generators. Several tests check results against Arrays.sort on a
 * clone of the same input.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class QuickSelectTest {

	@Test
	public void mainPrintsTwentyStringsAndTime() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The finally block restores System.out even if main throws.
		System.setOut(new PrintStream(buffer));
		try {
			QuickSelect.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().split("\\R");
		// Twenty strings plus one timing line.
		assertEquals(21, lines.length);
		for (int x = 1; x < 10; x++) {
			assertTrue(lines[x - 1].compareTo(lines[x]) <= 0);
		}
		for (int x = 10; x < 20; x++) {
			assertTrue(lines[x].compareTo(lines[9]) >= 0);
		}
		assertTrue(lines[20].matches("\\d+"));
	}

	@Test
	public void quickSelectSortsTheKSmallest() {
		String[] mainArray = QuickSelect.RandomStrings(1000);
		String[] sorted = mainArray.clone();
		Arrays.sort(sorted);
		QuickSelect.QuickSelect(mainArray, 100);
		assertArrayEquals(Arrays.copyOf(sorted, 100), Arrays.copyOf(mainArray, 100));
		for (int x = 100; x < mainArray.length; x++) {
			assertTrue(mainArray[x].compareTo(mainArray[99]) >= 0);
		}
	}

	@Test
	public void qSelectPutsRankAtDesire() {
		String[] mainArray = QuickSelect.RandomStrings(1000);
		String[] sorted = mainArray.clone();
		Arrays.sort(sorted);
		QuickSelect.QSelect(mainArray, 0, 999, 437);
		assertEquals(sorted[437], mainArray[437]);
	}

	@Test
	public void qSortSortsOnlyTheRange() {
		String[] mainArray = QuickSelect.RandomStrings(100);
		String[] expected = mainArray.clone();
		// Arrays.sort's end index is exclusive while QSort's high bound is inclusive, so 20 to 80
		// here matches 20 to 79 there.
		Arrays.sort(expected, 20, 80);
		QuickSelect.QSort(mainArray, 20, 79);
		assertArrayEquals(expected, mainArray);
	}

	@Test
	public void qPartitionSplitsEqualStrings() {
		String[] mainArray = QuickSelect.NonRandomStrings(1000);
		int place = QuickSelect.QPartition(mainArray, 0, 999);
		for (int x = 0; x < mainArray.length; x++) {
			int result = mainArray[x].compareTo(mainArray[place]);
			// NonRandomStrings yields mostly equal strings, so this checks that duplicates of the
			// pivot may land on either side.
			assertTrue(x < place ? result <= 0 : result >= 0);
		}
	}

	@Test
	public void inputMakers() {
		String[] random = QuickSelect.RandomStrings(50);
		assertEquals(50, random.length);
		for (String string : random) {
			assertTrue(string.matches("[A-Z]{50}"));
		}
		String[] nonRandom = QuickSelect.NonRandomStrings(5);
		assertArrayEquals(new String[] {"B", "A", "A", "A", "A"}, nonRandom);
	}
}
