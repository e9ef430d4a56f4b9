/*
 * Serves as the base for data objects that validate one element's attributes through the shared
 * ValidatorImpl, and that keep the attribute list produced for each tag index between the start
 * and the end of validation. startValidation hands the saved list for a tag index to the
 * validator, and endValidation stores the validator's finished list back in that slot.
 */
package quavilor.v9;

import quavilor.Parameters;

public class DataObjectRoot {
   
    ValidatorImpl _validator;
    Parameters _params;
    DataObjectRoot _parent;
    /**
     * There is one slot per tag index, and each one is filled by endValidation and read by
     * startValidation.
     */
    Object[] _attribFullList;  
    
    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int nrComplete)
    {
        _validator = validator;
        _parent = parent;
        _params = (Parameters) _validator.getParams(); 
        // A count of 0 is raised to 1, so there is always at least slot 0.
        if (nrComplete == 0)
            nrComplete = 1;
        _attribFullList = new Object[nrComplete];
        for (int i=0;i<nrComplete;i++)
            _attribFullList[i] = null;
    }
    
    
    /**
     * With this constructor only tag index 0 is valid for startValidation and endValidation.
     */
    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent)
    {
        //nrComplete = 1
        this(validator, parent, 1);
    }
    
    protected void startValidation(int idTag){
        _validator.initializeAtribList(_attribFullList[idTag]);   
    }
    
    protected void endValidation(int idTag){
        Object fullList = _validator.finalizeAttribCheck();
        // A null result leaves the earlier list in the slot unchanged.
        if (fullList != null)
            _attribFullList[idTag] = fullList;        
    }

    public void setParent(DataObjectRoot parent){
        this._parent = parent;
    }
    
    /**
     * Reused objects call this so that they use the validator's current Parameters.
     */
    public void setParams(){
       this._params = (Parameters) _validator.getParams();
    }
}
