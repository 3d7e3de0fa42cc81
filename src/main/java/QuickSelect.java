import java.util.GregorianCalendar;

/**
 * The function of the QuickSelect is to partition the current
 * array on the randomly chosen pivot and then recursively call
 * itself on the half that contains the desired result until
 * it only has one element left. The elements before the desired
 * position are then sorted with QuickSort.
 **/

public class QuickSelect {
	
	public static void main(String[] args) {

		String[] string = RandomStrings(1000000);
		
		long startTime = new GregorianCalendar().getTimeInMillis();
		QuickSelect(string, 999990);
		
		long endTime = new GregorianCalendar().getTimeInMillis();
		
		for(int x = 999980; x < string.length; x++){
			System.out.println(string[x]);
		}
		
		System.out.println(endTime - startTime);
	}
	
	public static void QuickSelect(String [] mainArray, int k){
		// k counts from 1, so the index is k-1, and k must be in 1..length.
		QSelect(mainArray, 0, mainArray.length-1, k-1);
		//Now that the desired result is in the right spot quicksort the first k
		QSort(mainArray, 0,k-1);	
	}
	public static void QSort(String[] mainArray, int start, int end) {
		if (start < end) {
			int pivotPlace = QPartition(mainArray, start, end);
			QSort(mainArray, start, pivotPlace - 1);
			QSort(mainArray, pivotPlace + 1, end);
		}
	}
	
	// Partitions around a random pivot; elements equal to the pivot go
	// to either side at random.
	public static int QPartition(String[] mainArray, int start, int end) {
		// Math.random() is below 1, so the index stays in start..end; start 3, end 5 gives 3, 4 or
		// 5.
		int randomPoint = (int)(start + Math.random()*(end-start+1));
		String pivot = mainArray[randomPoint];
		// Copying the end value into the pivot's slot keeps it inside the scan range and frees the
		// end slot for the last swap.
		mainArray[randomPoint] = mainArray[end]; 
		int place = start - 1;
		for (int x = start; x <= end - 1; x++) {
			int result = mainArray[x].compareTo(pivot);
			// Flipping a coin on ties stops many equal strings from all piling onto one side.
			if(result < 0 || result == 0 && (int)(2*Math.random())==0){
				place++;
				String tempVal = mainArray[place];
				mainArray[place] = mainArray[x];
				mainArray[x] = tempVal;
			}
		}
		// place+1 is the first slot not holding a moved-in element, so its value goes to the
		// vacated end slot before the pivot takes its place.
		mainArray[end] = mainArray[place + 1];
		mainArray[place + 1] = pivot;
		return place + 1;
	}
	public static void QSelect(String[] mainArray, int start, int end, int desire){
		if(start < end){
			int pivotPlace = QPartition(mainArray, start, end);
			// When pivotPlace equals desire, that element is already final and recursion stops.
			if(pivotPlace > desire){
				QSelect(mainArray, start, pivotPlace-1, desire);
			}
			else if(pivotPlace < desire){
				QSelect(mainArray, pivotPlace+1, end, desire);
			}
		}
	}
	public static String[] RandomStrings(int n) {
		String[] generateArray = new String[n];
		for (int x = 0; x < n; x++) {
			generateArray[x] = "";
			for (int y = 0; y < 50; y++) {
				generateArray[x] += (char) (65 + Math.random() * 26);
			}
		}
		return generateArray;
	}

	// Will create an array that is a bunch of A's with one B in it,
	// good for testing strings that are not randomly generated.
	public static String[] NonRandomStrings(int n) {
		String[] generateArray = new String[n];
		generateArray[0] = "B";
		for (int x = 1; x < n; x++) {
			generateArray[x] = "A";
		}
		return generateArray;
	}
	
}
