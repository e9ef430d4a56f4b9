/*
 * Gives each data object a link to the shared validator, its parameters, an optional parent and an
 * array of per-tag attribute lists. startValidation hands the saved list for a tag to the
 * validator, and endValidation stores whatever the validator returns, so the two calls must
 * bracket each tag check with the same index.
 */
package quavilor.v6;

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

        // A count of zero still allocates one slot, so index 0 is always usable by the one-slot
        // constructor and by callers passing tag 0.
        if (count == 0)
            count = 1;

        _attribFullList = new Object[count];
        for (int i = 0; i < count; i++)
            _attribFullList[i] = null; 
    }

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
        this(validator, parent, 1);
    }

    protected void startValidation(int idTag) {
        _validator.initializeAtribList(_attribFullList[idTag]);
    }

    protected void endValidation(int idTag) {
        Object fullList;

        // The stored list is replaced only on a non-null result, so a check that returns null
        // keeps the list from the previous run.
        fullList = _validator.finalizeAttribCheck();
        if (fullList != null)
            _attribFullList[idTag] = fullList; 
    }

    public void setParent(DataObjectRoot parent) {
        _parent = parent;
    }

    public void setParams() {
        _params = (Parameters)_validator.getParams();
    }

}//DataObjectRoot
