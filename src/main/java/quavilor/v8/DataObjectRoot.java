/*
 * Base for data objects: keeps the validator, its Parameters and a parent, plus one saved
 * attribute list per tag id that startValidation hands to the validator and endValidation replaces
 * with any non-null result.
 */
package quavilor.v8;

import quavilor.Parameters;

public class DataObjectRoot {
	ValidatorImpl _validator;
	Parameters _params;
	DataObjectRoot _parent;
	Object[] _attribFullList;


	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int count) {
		_validator = validator;
		_parent = parent;
		_params = (Parameters)_validator.getParams();

		// Zero is raised to one so slot 0 always exists; any idTag used later must stay below
		// count.
		if(count == 0)
			count = 1;

		_attribFullList = new Object[count];
 		for(int i=0 ; i<count ; i++)
			_attribFullList[i] = null;
	}

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		this(validator, parent, 1);
	}

	protected void startValidation(int idTag) {
		_validator.initializeAtribList(_attribFullList[idTag]);
	}

	protected void endValidation(int idTag) {
		Object fullList = _validator.finalizeAttribCheck();
		if(fullList != null)
			_attribFullList[idTag] = fullList;
	}

	public void setParent(DataObjectRoot parent) {
		_parent = parent;
	}

	public void setParams() {
		_params = (Parameters) _validator.getParams();
	}

} // class DataObjectRoot
