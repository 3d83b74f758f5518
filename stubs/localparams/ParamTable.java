// Stand-in for the app's GL effects renderer, which is not rebuilt: names the table that holds one effect config's local parameters.
package localparams;

public class ParamTable {
    public String tableName;
}
