/*
 * Base for the validated data objects: it holds the validator, its parameters, a parent link and a
 * list of per-tag slots in _attribFullList. startValidation hands a slot's saved list to the
 * validator before a tag is checked. endValidation stores the list the validator returns
 * afterwards, so the two calls must bracket each tag check with the same idTag.
 */
package quavilor.v5;

import quavilor.Parameters;

public class DataObjectRoot {

    // data members
    ValidatorImpl _validator;

    Parameters _params;

    DataObjectRoot _parent;

    Object _attribFullList[];
    //end data members

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int count) {

        _validator = validator;
        _parent = parent;

        _params = (Parameters) _validator.getParams(); // contains validation parameters
        // allocate list of values for attribute lists
        if (count == 0)
            count = 1; // minimum
        _attribFullList = new Object[count];
        for (int i = 0; i < count; i++)
            _attribFullList[i] = null;
    }

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
        this(validator, parent, 1);
    }

    // utility function maintain _attribFullList
    protected void startValidation(int idTag) {
        _validator.initializeAtribList(_attribFullList[idTag]);
    }

    protected void endValidation(int idTag) {
        // A null result leaves the slot's previous list in place instead of clearing it.
        Object fullList = _validator.finalizeAttribCheck();
        if (fullList != null)
            _attribFullList[idTag] = fullList;

    }

    // parent settings
    public void setParent(DataObjectRoot parent) {

        _parent = parent;
    }

    public void setParams() {
        _params = (Parameters)_validator.getParams(); // contains validation parameters
    }

}
