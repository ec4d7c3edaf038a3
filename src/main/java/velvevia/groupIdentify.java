package velvevia;

import java.util.ArrayList;

//Class that has the group Matrix to identify and returns a String 
//containing the name of the group. If: 
// <p />
//5. isIdentified() is equal to "false" then group is not identified.
// <p />
//6. isIdentified() is equal to "true" then group is identified.
//<p />
//This class uses the following components
//<p />
//a groupMatrix: identifyMatrix and
//<p />
//several private classes which together allow any group to
//be identified provided the order is less than thirty-two and the
//group does not have more than two factors besides the prime order
//factor of the cyclic factor. The exception to this is for order thirty-two
//with all normal subgroups with more that one prime order subgroup.
//
//@see groupMatrix
//@see groupIdentify

public class groupIdentify
{
	//*****************************************************************************
	// data members;
	//*****************************************************************************
	private groupMatrix identifyMatrix;
	private String name;
	private boolean identified;

	//*****************************************************************************
	// constructor;
	//*****************************************************************************
	public groupIdentify()
	{
		identifyMatrix = new groupMatrix(0);
		name = new String("emptyGroup");
		identified = false;

	} // end of constructor

	//*****************************************************************************
	// course of action automation;
	//*****************************************************************************/
	public void resetGroupIdentify(groupMatrix myGroup)
	{
		identifyMatrix.resetGroup(myGroup);

		// The order array and the order counts are built once and shared by every later test.
		int[] order = build_order_array();

		ArrayList<num_order> orderList = build_num_order_arrayList(order);

		// check if group is cyclic and if isn't,
		// then identify the group as abelian or non-Abelian
		showCenterOrders(computeCenter(), order);
		// Tests run from most to least specific: cyclic, then order 2p, then p squared, then
		// abelian, then non-abelian. Order 4 reaches the 2p branch before the p-squared branch, so
		// the Klein 4 case must be handled there.
		if (isCyclic(order))
		{
			name = "Z" + Integer.toString(identifyMatrix.getOrder());
			identified = true;
		}

		// ifordered by 2 prime, deal with unique case of Klein 4 and then the non - unique cases relative to order.
		else if (isTwoPrime(identifyMatrix.getOrder()))
		{
			// A non-cyclic group of order 2p is named Dp from order / 2. For example, order 10
			// gives "D5".
			if (identifyMatrix.getOrder() != 4)
				name = "D" + Integer.toString(identifyMatrix.getOrder() / 2);
			else
				name = "Klein 4";
			
			identified = true;
		}

		else if (isPrimeSqrd(identifyMatrix.getOrder()))
		{
			// The square root is rounded because Math.sqrt can land just below an exact root.
			// Order 9 gives "Z3 x Z3".
			int root = (int)Math.round(Math.sqrt(identifyMatrix.getOrder()));
			name = "Z" + Integer.toString(root);
			name = name + " x Z" + Integer.toString(root);
			identified = true;
		}

		// if abelian, but not cyclic, p^2, 2p - check x groups in Z p^a, Z p^b … Z p^z
		else if (identifyMatrix.checkIfCommutative())
			name = identifyAbelianXGroup(order, orderList);
		else
			name = identifyNonAbelianGroup(order, orderList);

		System.out.print("Orders: ");
		for (int j = 0; j < orderList.size(); j++)
		{
			num_order myOrders = orderList.get(j);
			System.out.print("	" + myOrders.getOrderOfElement() + ": " + myOrders.getNumOfElements());
		}
		System.out.println();
	} // end of resetGroupIdentify

	public String getName()
	{
		return name;
	}

	public boolean isIdentified()
	{
		return identified;
	}

	private int[] build_order_array()
	{
		// build an array holding the order of each element
		// for easy lookup later

		int[] order = new int[identifyMatrix.getOrder()];

		for (int i = 0; i < identifyMatrix.getOrder(); i++)
		{
			// This walks the powers of i by repeated right multiplication until the walk returns
			// to i. Every power except the identity adds one. For an element of order 3, the count
			// goes 1, then 2 at i, then 3 at i^2, skips i^3 = e, and stops at i^4 = i. The
			// identity stops at once with order 1.
			int j = i;
			order[i] = 1;
			do
			{
				if (j != identifyMatrix.findIdentity())
					order[i]++;
				j = identifyMatrix.getEntry(i, j);
			} while (j != i);
		}

		return order;

	}

	private ArrayList <num_order > build_num_order_arrayList(int[] order)
	{
		// build an array list of the orders of all elements and the number of elements - scrap 0 counts

		ArrayList <num_order > orderList = new ArrayList<num_order>();

		// Element orders lie between 1 and the group order. The list therefore comes out in
		// ascending order and holds only orders that occur.
		for (int x = 1; x <= identifyMatrix.getOrder(); x++)
		{
			int count = 0;
			for (int y = 0; y < identifyMatrix.getOrder(); y++)
				if (order[y] == x)
					count++;
			if (count != 0)
			{
				num_order next = new num_order(x, count);
				orderList.add(next);
			}
		}

		return orderList;

	}

	private boolean isCyclic(int[] order)
	{
		for (int i = 0; i < identifyMatrix.getOrder(); i++)
			if (order[i] == identifyMatrix.getOrder())
				return true;
		return false;
	}

	private boolean isPrime(int n)
	{
		double max = Math.sqrt(n);
		// Values 0 and 1 skip the loop and report prime.
		for (int divisor = 2; divisor <= max; divisor++)
			if (n % divisor == 0)
				return false;
		return true;
	}

	private boolean isTwoPrime(int n)
	{
		if ((n % 2) == 0)
			return isPrime(n / 2);
		else
			return false;
	}

	private boolean isPrimeSqrd(int n)
	{
		// The root is rounded before squaring so that exact squares compare equal.
		int root = (int)Math.round(Math.sqrt(n));

		if (n == root * root)
			return isPrime(root);
		else
			return false;
	}

	private String identifyAbelianXGroup(int[] order, ArrayList <num_order> orderList)
	{
		String name;

		// max_order is the largest element order. That element's cyclic group is appended last as
		// "Z" + max_order.
		int max_order = 0, temp;
		for (int i = 0; i < identifyMatrix.getOrder(); i++)
			if (order[i] > max_order)
				max_order = order[i];

		// temp is the product of the orders of the remaining cyclic factors. For Z2 x Z2 x Z4, 16
		// / 4 = 4 = 2^2.
		temp = identifyMatrix.getOrder() / max_order;

		// primeFactors must be reduced - goal being the single number product of primes
		// that relates to the order of the commutative group
		// n^a x n^b x ....x n^z

		ArrayList<factorType> factors = primeFactor(temp);
		factorType nextFactor, nextTempFactor;
		ArrayList<factorType> tempFactors;

		name = new String("");
		for (int j = 0; j < factors.size(); j++)
		{
			nextFactor = factors.get(j);
			// A prime that appears once gives a single Zp factor. A higher power must be split
			// into several cyclic factors.
			if (nextFactor.getNumOfPrimes() == 1)
			{
				name = name + "Z" + Integer.toString(nextFactor.getPrime()) + " x ";
			}
			else
			{
				// The elements of order p plus the identity form a subgroup of size p^r. In Z2 x
				// Z2 x Z4 there are 7 elements of order 2, so 7 + 1 = 8 = 2^3.
				temp = numElementsOfOrder(orderList, nextFactor.getPrime()) + 1;
				tempFactors = primeFactor(temp);
				nextTempFactor = tempFactors.get(0);
				// One factor of p is removed because it belongs to the Z max_order term appended
				// at the end. In the example, 3 - 1 = 2 terms.
				temp = nextTempFactor.getNumOfPrimes() - 1;
				name = name + generateUniqueFactor(nextFactor, temp);
			}
		}
		name = name + "Z" + Integer.toString(max_order);
		identified = true;

		return name;
	}

	private ArrayList<factorType> primeFactor(int n)
	{
		int i = 2;
		ArrayList<factorType> factors = new ArrayList<factorType>();

		// Factors come out in ascending prime order. An n of 1 or less gives an empty list.
		while (n > 1)
		{
			factorType nextFactor = new factorType(i, 0);
			while (n % i == 0)
			{
				nextFactor.incrementNumOfPrimes();
				n /= i;
			}
			if (nextFactor.getNumOfPrimes() > 0)
				factors.add(nextFactor);
			i++;
			// Candidate divisors skip to the next prime only.
			while (!isPrime(i))
				i++;
		}
		return factors;
	}

	private int numElementsOfOrder(ArrayList<num_order> orderList, int k)
	{
		for (int i = 0; i < orderList.size(); i++)
		{
			num_order nextOrder = orderList.get(i);
			if (nextOrder.getOrderOfElement() == k)
				return nextOrder.getNumOfElements();
		}
		// An order with no elements reads as 0, because zero counts are not stored.
		return 0;
	}

	/**
	 * The exponent of p is dealt out one at a time, starting from the last term and wrapping
	 * around, so later terms are never smaller. For 2^2 over 2 terms the result is "Z2 x Z2 x ".
	 * For 2^3 over 2 terms it is "Z2 x Z4 x ". terms must be at least 1.
	 */
	private String generateUniqueFactor(factorType nextFactor, int terms)
	{
		int[] xTermArray = new int[terms];
		int index = terms;
		String name = new String("");
		for (int i = 0; i < terms; i++)
			xTermArray[i] = 1;
		for (int j = 0; j < nextFactor.getNumOfPrimes(); j++)
		{
			index--;
			xTermArray[index] *= nextFactor.getPrime();
			if (index == 0)
				index = terms;
		}
		for (int k = 0; k < terms; k++)
		{
			name = name + "Z" + Integer.toString(xTermArray[k]) + " x ";
		}
		return name;
	}

	//*****************************************************************************
	// building macro elements for testing for a match;
	//*****************************************************************************

	// for each order, check against all groups of that order

	// for non-abelian groups, check orders of all elements and sub-group tests

	private String identifyNonAbelianGroup(int[] order, ArrayList<num_order> orderList)
	{
		String name = new String("");
		// identified is set to true up front. Each fallback branch clears it again.
		identified = true;
		// Groups are told apart by how many elements have each order. Within each order the first
		// matching test wins, so reordering the tests can change the name given.
		switch (identifyMatrix.getOrder())
		{
			case 8:
				if (numElementsOfOrder(orderList, 4) == 6)
					name = "Quaternion";
				else if (numElementsOfOrder(orderList, 4) == 2)
					name = "D4";
				else
				{
					identified = false;
					name = "ERROR - order 8";
				}
				break;
			case 12:
				if (numElementsOfOrder(orderList, 2) == 7)
					name = "D6";
				else if (numElementsOfOrder(orderList, 3) == 8)
					name = "A4";
				else if (numElementsOfOrder(orderList, 3) == 2)
					name = "<2,2,3>";
				else
				{
					identified = false;
					name = "ERROR - order 12";
				}
				break;
			// The order-16 chain tests the count of order-2 elements first. The center and
			// normality checks are used only where those counts are shared.
			case 16:
				if (numElementsOfOrder(orderList, 2) == 9)
					name = "D8";
				else if (numElementsOfOrder(orderList, 2) == 11)
					name = "Z2 x D4";
				else if (numElementsOfOrder(orderList, 2) == 1)
					name = "Q4";
				else if (numElementsOfOrder(orderList, 8) == 8)
					name = "Z2 xo Z8";
				else if (numElementsOfOrder(orderList, 2) == 5)
					name = "Z2 xi Z8";
				else if (numElementsOfOrder(orderList, 2) == 7)
					if (centerIsKlein4(computeCenter(), order))
						name = "Weird2";
					else
						name = "Weird1";
					else if (numElementsOfOrder(orderList, 4) == 12)
						if (subGroupsAllNormal())
							name = "Z2 x Quaternion";
						else
							name = "Z4 xo Z4";
						else
						{
							identified = false;
							name = "ERROR - order 16";
						}
				break;
			case 18:
				if ((numElementsOfOrder(orderList, 2) == 9) && (numElementsOfOrder(orderList, 3) == 2))
					name = "D9";
				else if ((numElementsOfOrder(orderList, 2) == 9) && (numElementsOfOrder(orderList, 3) == 8))
					name = "((3,3,3;2))";
				else if (numElementsOfOrder(orderList, 2) == 3)
					name = "Z3 x D3";
				else
				{
					identified = false;
					name = "ERROR - order 18";
				}
				break;
			case 20:
				if (numElementsOfOrder(orderList, 2) == 11)
					name = "D10";
				else if (numElementsOfOrder(orderList, 2) == 1)
					name = "<2,2,5>";
				else if (numElementsOfOrder(orderList, 2) == 5)
					name = "K-Metacyclic (20)";
				else
				{
					identified = false;
					name = "ERROR - order 20";
				}
				break;
			case 21:
				if (numElementsOfOrder(orderList, 3) == 14)
					name = "Z3 xo Z7";
				else
				{
					identified = false;
					name = "ERROR - order 21";
				}
				break;
			case 24:
				if (numElementsOfOrder(orderList, 2) == 13)
					name = "D12";
				else if (numElementsOfOrder(orderList, 6) == 8 && numElementsOfOrder(orderList, 2) == 7)
					name = "Z2 x A4";
				else if (numElementsOfOrder(orderList, 2) == 15)
					name = "Z2 x D6";
				else if (numElementsOfOrder(orderList, 2) == 5)
					name = "Z3 x D4";
				else if (numElementsOfOrder(orderList, 12) == 12)
					name = "Z3 x Quaternion";
				else if (numElementsOfOrder(orderList, 4) == 8)
					name = "Z4 x D3";
				else if (numElementsOfOrder(orderList, 4) == 12)
					name = "Z2 x <2,2,3>";
				else if (numElementsOfOrder(orderList, 2) == 9 && numElementsOfOrder(orderList, 3) == 2)
					name = "(4,6|2,2)";
				else if (numElementsOfOrder(orderList, 2) == 9 && numElementsOfOrder(orderList, 3) == 8)
					name = "S4";
				else if (numElementsOfOrder(orderList, 2) == 1 && numElementsOfOrder(orderList, 6) == 8)
					name = "<2,3,3>";
				else if (numElementsOfOrder(orderList, 4) == 14)
					name = "<2,2,6>";
				else if (numElementsOfOrder(orderList, 8) == 12)
					name = "<-2,2,3>";
				else
				{
					identified = false;
					name = "ERROR - order 24";
				}
				break;
			case 27:
				if (numElementsOfOrder(orderList, 3) == 26)
					name = "(3,3|3,3)";
				else if (numElementsOfOrder(orderList, 3) == 8)
					name = "Weird 27";
				else
				{
					identified = false;
					name = "ERROR - order 27";
				}
				break;
			case 28:
				if (numElementsOfOrder(orderList, 2) == 15)
					name = "D14";
				else if (numElementsOfOrder(orderList, 2) == 1)
					name = "<2,2,7>";
				else
				{
					identified = false;
					name = "ERROR - order 28";
				}
				break;
			case 30:
				if (numElementsOfOrder(orderList, 2) == 15)
					name = "D15";
				else if (numElementsOfOrder(orderList, 2) == 5)
					name = "Z3 x D5";
				else if (numElementsOfOrder(orderList, 2) == 3)
					name = "Z5 x D3";
				else
				{
					identified = false;
					name = "ERROR - order 30";
				}
				break;
			case 32:
				// note: at this point in execution with an order 32,
				// every group MUST be non-Abelian
				showCenterOrders(computeCenter(), order);
				if (subGroupsAllNormal())
					System.out.println("All Normal");
				else
					System.out.println("Not All Normal:");

				// Tests that share a count of order-2 elements are told apart by further counts,
				// or by the inner automorphism group. The normality result above is only printed.
				if (numElementsOfOrder(orderList, 2) == 23)
					name = "Z2 x Z2 x D4 - Hall Senior Number 8 for Order 32";
				else if (numElementsOfOrder(orderList, 16) == 16)
					name = "Z16 xo Z2 - Hall Senior Number 22 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 19 && numElementsOfOrder(orderList, 8) == 8)
					name = "Z2 x D8 - Hall Senior Number 23 for Order 32";
				else if (numElementsOfOrder(orderList, 8) == 24)
					name = "Hall Senior Number 32 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 15 && determineInnerAutomorphism().trim().equalsIgnoreCase("Z2 x Z2 x Z2"))
					name = "Hall Senior Number 36 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 14)
					name = "Hall Senior Number 42 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 15 && numElementsOfOrder(orderList, 8) == 8)
					name = "Hall Senior Number 44 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 11 && numElementsOfOrder(orderList, 4) == 4)
					name = "Hall Senior Number 47 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 17)
					name = "D16 - Hall Senior Number 49 for Order 32";
				else if (numElementsOfOrder(orderList, 2) == 9)
					name = "Z16 xi Z2 - Hall Senior Number 50 for Order 32";
				else if (numElementsOfOrder(orderList, 4) == 18)
					name = "<2, 2, 8> - Hall Senior Number 51 for Order 32";
				else
				{
					identified = false;
					name = "ERROR Unknown group name - order 32";
				}
				break;
			default:
				name = "ERROR - order " + Integer.toString(identifyMatrix.getOrder());
				identified = false;
				break;
		} // end of switch

		return name;

	} // end of identifyNonAbelianGroup

	private ArrayList<Integer> computeCenter()
	{
		ArrayList<Integer> center_list = new ArrayList<Integer>();

		// The identity is always stored first. centerIsKlein4 relies on this when it skips index
		// 0.
		center_list.add(identifyMatrix.findIdentity());

		for (int row = 0; row < identifyMatrix.getOrder(); row++)
		{
			if (row != identifyMatrix.findIdentity())
			{
				boolean commutes = true;
				int col = 1;
				while ((commutes) && (col < identifyMatrix.getOrder()))
				{
					if (identifyMatrix.getEntry(row, col) != identifyMatrix.getEntry(col, row))
						commutes = false;
					col++;
				}
				if (commutes)
				{
					center_list.add(row);
					System.out.println("Center contains: " + row);
				}
			}
		}

		return center_list;
	}

	private boolean centerIsKlein4(ArrayList<Integer> center_list, int[] order)
	{
		// The center must be exactly the identity plus three elements of order 2.
		if (center_list.size() != 4)
			return false;

		int count = 1; // skip identity - assumed to have order 1

		while (count <= 3)
		{
			Integer element = center_list.get(count);
			if (order[element] != 2)
				return false;
			count++;
		}
		return true;
	}

	private void showCenterOrders(ArrayList<Integer> center_list, int[] order)
	{
		System.out.print("Center: ");
		for (int count = 0; count < center_list.size(); count++)
		{
			Integer element = center_list.get(count);
			System.out.print("	elmt " + element + ": " + order[element]);
		}
		System.out.println();
	}

	/**
	 * Only the cyclic subgroups generated by single elements are checked for normality.
	 */
	private boolean subGroupsAllNormal()
	{
		for (int i = 0; i < identifyMatrix.getOrder(); i++)
		{
			ArrayList<Integer> sgList = generateSubGroupList(i);
			// test whether the cyclic subgroup generated by this element is normal
			if (!(normal(sgList)))
				return false;
		} // all elements tested
		return true;
	} // end of subGroupsAllNormal

	public ArrayList <Integer> generateSubGroupList(int element)
	{
		ArrayList <Integer> subGroupList = new ArrayList <Integer>();

		//put the identity into the list

		subGroupList.add(identifyMatrix.findIdentity());

		// add the successive powers of the element until the identity is reached

		int temp = element;

		// Powers are collected until the identity comes back. The list has as many entries as the
		// order of element, and the identity alone gives a one-entry list.
		while (temp != identifyMatrix.findIdentity())
		{
			subGroupList.add(temp);
			temp = identifyMatrix.getEntry(temp, element);
		}

		return subGroupList;
	}

	private boolean normal(ArrayList <Integer> subGroupList)
	{
		ArrayList <Integer> tempSet;
		int i, j, k, t;

		// conjugate the subgroup by every element of the group
		for (i = 0; i < identifyMatrix.getOrder(); i++)
		{
			tempSet = new ArrayList<Integer> ();
			// Each subgroup element h is conjugated as i * h * inverse(i).
			int inverse = identifyMatrix.findInverse(i);
			for (j = 0; j < subGroupList.size(); j++)
			{ // loop thru all the elements
				Integer tempCol = subGroupList.get(j);
				int tempRow = identifyMatrix.getEntry(i, tempCol);
				tempSet.add(identifyMatrix.getEntry(tempRow, inverse));
			}
			// cycle thru the temp list and see if all the subgroup elements are in this set
			for (k = 0; k < subGroupList.size(); k++)
			{
				boolean inSet = false; // make a negative assumption for the element belonging to the set
				for (t = 0; t < tempSet.size(); t++)
					if (tempSet.get(t).intValue() == subGroupList.get(k).intValue())
						inSet = true;
				// The conjugate set has the same size as the subgroup, so containing every
				// subgroup element means it equals the subgroup.
				if (!inSet)
					return false;
			}
		}

		return true;
	}

	private String determineInnerAutomorphism()
	{
		//creates a group for the inner Aut of a group and identifies it

		// create the automorphism group that is the inner automorphism group of the group in question
		groupCreator localCreator = new groupCreator();

		// set it to the group named here
		localCreator.resetGroup(this.identifyMatrix);

		// ask the created group to pretend to be an automorphism group
		if (localCreator.createInnerAutGroup())
		{
			// ask the group identifier object to create a final object
			groupIdentify innerAutName = new groupIdentify();

			// now reset this object for the new automorphism group and let it do its work
			innerAutName.resetGroupIdentify(localCreator.getGroup());

			// if the group is identified, return its name otherwise return an empty String.
			if (innerAutName.isIdentified())
				return innerAutName.getName();


		}

		// An empty result never matches a group name, so callers comparing names treat it as no
		// match.
		return "";
	}

	//*****************************************************************************
	// Private classes;
	//*****************************************************************************
	private class num_order
	//class for keeping up with the number of orders of elements in the group
	{
		private int orderOfElement;
		private int numOfElements;

		public num_order(int order, int num)
		{
			orderOfElement = order;
			numOfElements = num;
		}

		public int getOrderOfElement()
		{
			return orderOfElement;
		}

		public int getNumOfElements()
		{
			return numOfElements;
		}
	}

	private class factorType
	//class for keeping up with the prime number and the number of primes of the order of the group
	{
		private int prime;
		private int numOfPrimes;

		public factorType(int p, int num)
		{
			prime = p;
			numOfPrimes = num;
		}

		public int getPrime()
		{
			return prime;
		}

		public int getNumOfPrimes()
		{
			return numOfPrimes;
		}

		public void incrementNumOfPrimes()
		{
			numOfPrimes++;
		}
	}

} // end of group identify
