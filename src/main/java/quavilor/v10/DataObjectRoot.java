/*
 * Base for declaration data objects: it holds the validator, that validator's parameters, a parent
 * link and one slot per tag index. startValidation hands a slot to the validator, and
 * endValidation fills it again from the validator's result.
 */
package quavilor.v10;

import quavilor.Parameters;

public class DataObjectRoot {
	
	ValidatorImpl _validator;
	Parameters _params;
	DataObjectRoot _parent;
	Object[] _attribFullList;
	
	
	public DataObjectRoot(ValidatorImpl validator,DataObjectRoot parent,int count) {
		this._validator = validator;
		this._parent = parent;
		_params = (Parameters) validator.getParams();
		// A count of zero is raised to one, so index 0 always exists.
		if ( count == 0 ) count = 1;
		_attribFullList = new Object [ count ];
		for ( int i = 0 ; i < count ; i++ ) _attribFullList[i] = null;
	}
	
	public DataObjectRoot(ValidatorImpl validator,DataObjectRoot parent) {
		this(validator,parent,1);
	}
	
	protected void startValidation(int idTag) {
		_validator.initializeAtribList(_attribFullList[idTag]);
	}
	protected void endValidation(int idTag) {
	       Object fullList = _validator.finalizeAttribCheck();
	       // A null result keeps the earlier value of the slot.
	       if ( fullList != null )	_attribFullList[idTag] = fullList;
	}
	
	public void setParent(DataObjectRoot parent) {
		this._parent = parent;
	}
	public void setParams() {
		_params = (Parameters) _validator.getParams();
	}
	

}
